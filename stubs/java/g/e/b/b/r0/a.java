// Stand-in for static helpers R8 merged into g.e.b.b.r0.a: ExoPlayer's Assertions checks and the
// ad SDK start called from MyCustomApp (which does nothing here).
package g.e.b.b.r0;

import android.content.Context;

public final class a {
    // checkArgument
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    // checkNotNull
    public static <T> T m(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }

    public static void u(Context context) {
    }
}

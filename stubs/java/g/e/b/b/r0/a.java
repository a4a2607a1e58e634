// Stand-in for a static helper R8 merged into g.e.b.b.r0.a: the ad SDK start called from
// MyCustomApp (which does nothing here).
package g.e.b.b.r0;

import android.content.Context;

public final class a {
    public static void u(Context context) {
    }
}

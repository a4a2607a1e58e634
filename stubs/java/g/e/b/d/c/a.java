// Stand-in for AdMob's internal logging helper (R8 name g.e.b.d.c.a).
package g.e.b.d.c;

import android.util.Log;

public final class a {
    private static final String TAG = "Ads";

    private a() {
    }

    public static void E2(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void z2(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}

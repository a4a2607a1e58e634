// Stand-in for OneSignal (R8 name g.g.h2): the init builder (h2.g_2) and the notification display
// option (h2.n); init does nothing.
package g.g;

import android.content.Context;

public final class h2 {
    private h2() {
    }

    public static g_2 G(Context context) {
        return new g_2();
    }

    /**
     * Keeps no settings, and init does nothing, unlike OneSignal's, which starts the SDK.
     */
    public static final class g_2 {
        g_2() {
        }

        // Set how notifications are displayed.
        public g_2 a(n displayOption) {
            return this;
        }

        public g_2 c(boolean value) {
            return this;
        }

        // Init.
        public void b() {
        }
    }

    public enum n {
        Notification
    }
}

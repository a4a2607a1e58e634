// Stand-in for AdMob's InterstitialAd (R8 name g.e.b.d.a.l, here l_2): loads if the unit id is
// set; showing a loaded ad reports it closed on the main looper and leaves it unloaded.
package g.e.b.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class l_2 {
    private String adUnitId;
    private c listener;
    private boolean loaded;

    public l_2(Context context) {
    }

    // Set the ad unit id.
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Set the listener.
    public void c(c listener) {
        this.listener = listener;
    }

    // Load.
    public void b(e_2 request) {
        final boolean loads = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = loads;
            c.report(listener, loads);
        });
    }

    // Is loaded.
    public boolean a() {
        return loaded;
    }

    // Show.
    public void f() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // Reports closed at once, with no screen or opened callback, unlike AdMob, which waits for
        // the user to close it.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.r();
            }
        });
    }
}

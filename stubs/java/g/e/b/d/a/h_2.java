// Stand-in for AdMob's banner AdView (R8 name g.e.b.d.a.h, here h_2): an empty view whose load
// reports to the AdListener on the main looper, loaded if the unit id is set, failed otherwise.
package g.e.b.d.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class h_2 extends FrameLayout {
    private String adUnitId;
    private c listener;

    public h_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
    }

    public void setAdListener(c listener) {
        this.listener = listener;
    }

    // Load; the listener is read when the result is delivered, so one set after this call is used.
    public void a(e_2 request) {
        // Only a non-empty unit id decides the result here; AdMob's AdView instead throws if size
        // or unit id is unset.
        final boolean loads = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> c.report(listener, loads));
    }
}

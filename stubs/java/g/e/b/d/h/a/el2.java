// Stand-in for an AdMob internal (R8 name g.e.b.d.h.a.el2): the native ad loader. It collects the
// listeners, builds itself (Q5) and loads (z5): on the main looper it hands a native ad to the
// loaded listener if the unit id is set, else a load error to the AdListener.
package g.e.b.d.h.a;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import g.e.b.d.a.m;

public class el2 {
    private final String adUnitId;
    private i5 nativeListener;
    private mj2 adListener;

    el2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    // Set the native ad loaded listener.
    public void D5(i5 listener) throws RemoteException {
        this.nativeListener = listener;
    }

    // Set the AdListener.
    public void X4(mj2 listener) throws RemoteException {
        this.adListener = listener;
    }

    // Build.
    public el2 Q5() throws RemoteException {
        return this;
    }

    // Load; the listeners are read when the result is delivered.
    public void z5(ym2 request) throws RemoteException {
        // No request is sent here; the unit id alone picks the result, and the request argument is
        // ignored.
        final boolean loads = adUnitId != null && !adUnitId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loads) {
                if (nativeListener != null) {
                    nativeListener.listener.e(new a5());
                }
            } else if (adListener != null) {
                adListener.listener.t(new m("No ad unit id"));
            }
        });
    }
}

// Stand-in for an AdMob internal (R8 name g.e.b.d.h.a.i5): wraps the native ad loaded listener.
package g.e.b.d.h.a;

import g.e.b.d.a.u.k_2;

public class i5 {
    final k_2.a listener;

    public i5(k_2.a listener) {
        this.listener = listener;
    }
}

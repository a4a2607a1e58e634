// Stand-in for an AdMob internal (R8 name g.e.b.d.h.a.mj2): wraps the AdListener of a native ad
// loader.
package g.e.b.d.h.a;

import g.e.b.d.a.c;

public class mj2 {
    final c listener;

    public mj2(c listener) {
        this.listener = listener;
    }
}

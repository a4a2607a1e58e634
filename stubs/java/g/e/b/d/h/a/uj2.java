// Stand-in for an AdMob internal (R8 name g.e.b.d.h.a.uj2): turns a request into the form the
// loader takes, here the request itself.
package g.e.b.d.h.a;

import android.content.Context;

public final class uj2 {
    private uj2() {
    }

    public static ym2 a(Context context, ym2 request) {
        return request;
    }
}

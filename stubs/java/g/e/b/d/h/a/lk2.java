// Stand-in for an AdMob internal (R8 name g.e.b.d.h.a.lk2): the step of AdLoader.Builder that
// makes the loader builder (el2) for an ad unit id.
package g.e.b.d.h.a;

import android.content.Context;

public class lk2 {
    private final String adUnitId;

    public lk2(fk2 clientFactory, Context context, String adUnitId, qa adapterCreator) {
        this.adUnitId = adUnitId;
    }

    public el2 b(Context context, boolean flag) {
        return new el2(adUnitId);
    }
}

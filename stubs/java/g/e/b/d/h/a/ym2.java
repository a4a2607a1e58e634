// Stand-in for an AdMob internal (R8 name g.e.b.d.h.a.ym2): the ad request built from bn2.
package g.e.b.d.h.a;

public class ym2 {
    public ym2(bn2 builder) {
    }
}

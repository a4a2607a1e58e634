// Stand-in for AdMob's UnifiedNativeAd (R8 name g.e.b.d.a.u.k, here k_2) and its loaded listener
// (k_2.a).
package g.e.b.d.a.u;

public abstract class k_2 {
    // Body text.
    public abstract String a();

    // Call to action.
    public abstract String b();

    // Headline.
    public abstract String c();

    public interface a {
        void e(k_2 ad);
    }
}

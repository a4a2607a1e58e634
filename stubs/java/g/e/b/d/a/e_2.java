// Stand-in for AdMob's AdRequest (R8 name g.e.b.d.a.e, here e_2) and its Builder (e_2.a); carries
// nothing, since nothing is fetched.
package g.e.b.d.a;

public class e_2 {
    /**
     * The builder's settings are dropped here.
     */
    public e_2(a builder) {
    }

    public static class a {
    }
}

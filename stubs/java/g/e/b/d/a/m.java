// Stand-in for AdMob's LoadAdError (R8 name g.e.b.d.a.m): the reason a load failed.
package g.e.b.d.a;

public class m {
    // The error message.
    public final String b;

    public m(String message) {
        this.b = message;
    }
}

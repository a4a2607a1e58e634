// Stand-in for AdMob's AdSize (R8 name g.e.b.d.a.f, here f_2); f is the standard banner size.
package g.e.b.d.a;

/**
 * Holds no width or height here.
 */
public final class f_2 {
    public static final f_2 f = new f_2();

    private f_2() {
    }
}

// Stand-in for an AdMob internal (R8 name g.e.b.d.h.a.qk2): the shared instance j, whose b is the
// client factory that the app hands to lk2.
package g.e.b.d.h.a;

public final class qk2 {
    public static final qk2 j = new qk2();

    public final fk2 b = new fk2();

    private qk2() {
    }
}

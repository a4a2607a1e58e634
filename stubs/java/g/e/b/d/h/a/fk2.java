// Stand-in for an AdMob internal (R8 name g.e.b.d.h.a.fk2): the client factory passed to lk2;
// holds nothing.
package g.e.b.d.h.a;

public final class fk2 {
    fk2() {
    }
}

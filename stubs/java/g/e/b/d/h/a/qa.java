// Stand-in for an AdMob internal (R8 name g.e.b.d.h.a.qa): the adapter creator passed to lk2;
// holds nothing.
package g.e.b.d.h.a;

public class qa {
}

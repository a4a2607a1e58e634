// Stand-in for an AdMob internal (R8 name g.e.b.d.h.a.bn2): the ad request builder; d holds the
// test device ids.
package g.e.b.d.h.a;

import java.util.HashSet;
import java.util.Set;

public class bn2 {
    public final Set<String> d = new HashSet<>();
}

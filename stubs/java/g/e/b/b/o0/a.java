// Stand-in for ExoPlayer's AdaptiveTrackSelection (R8 name g.e.b.b.o0.a); a.a_2 its factory.
package g.e.b.b.o0;

import g.e.b.b.q0.l_2;

public final class a {
    public static class a_2 {
        public a_2(l_2 bandwidthMeter) {
        }
    }
}

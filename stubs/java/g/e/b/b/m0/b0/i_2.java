// Stand-in for ExoPlayer's DefaultDashChunkSource (R8 name g.e.b.b.m0.b0.i_2); i_2.a its factory.
package g.e.b.b.m0.b0;

import g.e.b.b.q0.g_2;

public final class i_2 {
    public static class a {
        public a(g_2.a dataSourceFactory) {
        }
    }
}

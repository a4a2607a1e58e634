// Stand-in for ExoPlayer's SmoothStreaming chunk source (R8 name g.e.b.b.m0.d0.a); a.a_2 its factory.
package g.e.b.b.m0.d0;

import g.e.b.b.q0.g_2;

public final class a {
    public static class a_2 {
        public a_2(g_2.a dataSourceFactory) {
        }
    }
}

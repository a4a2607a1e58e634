// Stand-in for ExoPlayer's HLS playlist classes (R8 name g.e.b.b.m0.c0.p): p.a the playlist
// tracker, p.e_2 the playlist parser.
package g.e.b.b.m0.c0;

public final class p {
    public static class a {
        public a(b dataSourceFactory, int minRetryCount, e_2 playlistParser) {
        }
    }

    public static class e_2 {
    }
}

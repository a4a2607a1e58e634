// Stand-in for ExoPlayer's SmoothStreaming manifest classes (R8 name g.e.b.b.m0.d0.f); f.b the manifest parser.
package g.e.b.b.m0.d0;

public final class f {
    public static class b {
    }
}

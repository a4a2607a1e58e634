// Stand-in for ExoPlayer's DASH manifest classes (R8 name g.e.b.b.m0.b0.l); l.c the manifest parser.
package g.e.b.b.m0.b0;

public final class l {
    public static class c {
    }
}

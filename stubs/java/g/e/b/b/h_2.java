// Stand-in for ExoPlayer's ExoPlaybackException (R8 name g.e.b.b.h_2).
package g.e.b.b;

public class h_2 extends Exception {
    public h_2(Throwable cause) {
        super(cause);
    }
}

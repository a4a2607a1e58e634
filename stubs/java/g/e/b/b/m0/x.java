// Stand-in for ExoPlayer's TrackGroupArray (R8 name g.e.b.b.m0.x); field a is the length.
package g.e.b.b.m0;

public class x {
    public int a;
}

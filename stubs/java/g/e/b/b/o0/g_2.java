// Stand-in for ExoPlayer's TrackSelectionArray (R8 name g.e.b.b.o0.g_2).
package g.e.b.b.o0;

public class g_2 {
}

// Stand-in for ExoPlayer's DefaultTrackSelector (R8 name g.e.b.b.o0.c).
package g.e.b.b.o0;

public class c {
    public c(a.a_2 adaptiveTrackSelectionFactory) {
    }
}

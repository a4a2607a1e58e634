// Stand-in for ExoPlayer's DefaultExtractorsFactory (R8 name g.e.b.b.j0.c).
package g.e.b.b.j0;

public class c {
}

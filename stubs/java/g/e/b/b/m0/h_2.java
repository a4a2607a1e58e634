// Stand-in for ExoPlayer's DefaultCompositeSequenceableLoaderFactory (R8 name g.e.b.b.m0.h_2).
package g.e.b.b.m0;

public class h_2 {
}

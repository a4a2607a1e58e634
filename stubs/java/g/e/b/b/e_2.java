// Stand-in for ExoPlayer's DefaultLoadControl (R8 name g.e.b.b.e_2).
package g.e.b.b;

public class e_2 {
}

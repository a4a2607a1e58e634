// Stand-in for ExoPlayer's Timeline (R8 name g.e.b.b.e0).
package g.e.b.b;

public abstract class e0 {
}

// Stand-in for ExoPlayer's PlaybackParameters (R8 name g.e.b.b.w).
package g.e.b.b;

/**
 * Carries no speed or pitch, unlike ExoPlayer's.
 */
public class w {
}

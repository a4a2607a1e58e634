// Stand-in for ExoPlayer's DefaultBandwidthMeter (R8 name g.e.b.b.q0.l_2).
package g.e.b.b.q0;

public class l_2 {
}

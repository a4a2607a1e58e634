// Stand-in for ExoPlayer's Player interface (R8 name g.e.b.b.y) and its EventListener (y.b).
package g.e.b.b;

import g.e.b.b.m0.x;

/**
 * Declares only two of ExoPlayer's Player methods.
 */
public interface y {
    // setPlayWhenReady
    void Y(boolean playWhenReady);

    // addListener
    void m0(b listener);

    // Player.EventListener
    interface b {
        void y(x trackGroups, g.e.b.b.o0.g_2 trackSelections); // onTracksChanged

        void B(boolean shuffleModeEnabled); // onShuffleModeEnabledChanged

        void C(w playbackParameters); // onPlaybackParametersChanged

        void l(h_2 error); // onPlayerError

        void n(); // onSeekProcessed

        void c(boolean isLoading); // onLoadingChanged

        void j(e0 timeline, Object manifest, int reason); // onTimelineChanged

        void d(int reason); // onPositionDiscontinuity

        void k(int repeatMode); // onRepeatModeChanged

        void b(boolean playWhenReady, int playbackState); // onPlayerStateChanged (2 buffering, 3 ready)
    }
}

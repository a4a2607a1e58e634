/*
 * Turns on looping for each MediaPlayer it is told is prepared; the class keeps no state, so its
 * single static instance can be shared.
 */
package app.dialog;

import android.media.MediaPlayer;

public final class LoopingPlayerListener implements MediaPlayer.OnPreparedListener {
    public static final LoopingPlayerListener  instance = new LoopingPlayerListener();

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
    }
}

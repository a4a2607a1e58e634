// Stand-in for ExoPlayer's PlayerView: a plain FrameLayout that keeps the player and resize mode it is given.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import g.e.b.b.y;

public class PlayerView extends FrameLayout {
    private y player;
    private int resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT;

    public PlayerView(Context context) {
        super(context);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The player is only stored here. ExoPlayer's PlayerView would show its video surface and
     * playback controls, and this stub shows neither.
     */
    public void setPlayer(y player) {
        this.player = player;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public int getResizeMode() {
        return resizeMode;
    }

    public void setUseController(boolean useController) {
    }

    public void setControllerShowTimeoutMs(int controllerShowTimeoutMs) {
    }
}

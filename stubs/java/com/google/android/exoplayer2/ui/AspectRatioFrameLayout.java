// Stand-in for ExoPlayer's AspectRatioFrameLayout: only the resize mode constants the app uses.
package com.google.android.exoplayer2.ui;

/**
 * This is not a view here; ExoPlayer's AspectRatioFrameLayout is a FrameLayout that sizes its
 * child to a given aspect ratio.
 */
public final class AspectRatioFrameLayout {
    public static final int RESIZE_MODE_FIT = 0;
    public static final int RESIZE_MODE_FILL = 3;

}

// Stand-in for Lottie's LottieAnimationView (the splash icon): a plain ImageView, as the real one
// needs AppCompat, which is not served.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    /**
     * This stub reads no Lottie attributes from the layout, so nothing animates, unlike Lottie's
     * view, which plays its animation.
     */
    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

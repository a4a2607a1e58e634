// Stand-in for StartApp's Mrec (medium rectangle banner): an empty view.
package com.startapp.sdk.ads.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class Mrec extends RelativeLayout {
    /**
     * This stub loads and shows no ad, unlike StartApp's Mrec.
     */
    public Mrec(Context context) {
        super(context);
    }

    public Mrec(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

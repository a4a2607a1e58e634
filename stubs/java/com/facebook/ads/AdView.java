// Stand-in for Audience Network's banner AdView: an empty view whose load reports on the main
// looper, loaded if the placement id is set, an error otherwise.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public AdViewLoadConfig buildLoadAdConfig() {
        return new AdViewLoadConfig();
    }

    public void loadAd(AdViewLoadConfig config) {
        // No request is made and nothing is ever drawn. The result depends only on whether the
        // placement id is non-empty, and the size is ignored.
        config.load(this, placementId, () -> { });
    }

    public static final class AdViewLoadConfig extends LoadConfig<AdListener, AdViewLoadConfig> {
    }
}

// Stand-in for Audience Network's NativeAd: loads if the placement id is set, with empty texts
// and no call to action; registering views does nothing.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

import java.util.List;

public class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfig buildLoadAdConfig() {
        return new NativeAdLoadConfig();
    }

    public void loadAd(NativeAdLoadConfig config) {
        config.load(this, placementId, () -> { });
    }

    public void unregisterView() {
    }

    /**
     * This registers nothing, so clicks on the given views are never handled, unlike Audience
     * Network's NativeAd, which tracks them and opens the ad.
     */
    public void registerViewForInteraction(View view, MediaView mediaView, MediaView iconView,
            List<View> clickableViews) {
    }

    public String getAdvertiserName() {
        return "";
    }

    public String getAdBodyText() {
        return "";
    }

    public String getAdSocialContext() {
        return "";
    }

    public boolean hasCallToAction() {
        return false;
    }

    public String getAdCallToAction() {
        return "";
    }

    public String getSponsoredTranslation() {
        return "";
    }

    public static final class NativeAdLoadConfig extends LoadConfig<NativeAdListener, NativeAdLoadConfig> {
    }
}

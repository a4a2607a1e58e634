// Stand-in for Audience Network's InterstitialAd: loads if the placement id is set; showing a
// loaded ad reports it displayed and then dismissed on the main looper and leaves it unloaded.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdLoadConfig config;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfig buildLoadAdConfig() {
        return new InterstitialAdLoadConfig();
    }

    public void loadAd(InterstitialAdLoadConfig config) {
        this.config = config;
        config.load(this, placementId, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean isAdInvalidated() {
        return false;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        // No ad screen appears. Displayed and dismissed are reported together in one posted task,
        // whereas Audience Network reports dismissed only when the user closes the ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (config.listener != null) {
                config.listener.onInterstitialDisplayed(this);
                config.listener.onInterstitialDismissed(this);
            }
        });
    }

    public static final class InterstitialAdLoadConfig extends LoadConfig<InterstitialAdListener, InterstitialAdLoadConfig> {
    }
}

// Stand-in for StartApp's StartAppAd: no splash and no interstitial is ever shown.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppAd {
    private StartAppAd() {
    }

    public static void disableSplash() {
    }

    /**
     * This shows nothing; StartApp's showAd displays an ad.
     */
    public static void showAd(Context context) {
    }
}

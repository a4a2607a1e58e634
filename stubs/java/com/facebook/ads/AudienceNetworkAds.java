// Stand-in for Audience Network's AudienceNetworkAds: initialize does nothing.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    /**
     * This does nothing here; Audience Network's initialize starts the SDK.
     */
    public static void initialize(Context context) {
    }
}

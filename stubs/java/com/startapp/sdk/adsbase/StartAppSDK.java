// Stand-in for StartApp's StartAppSDK: init does nothing.
package com.startapp.sdk.adsbase;

import android.content.Context;

public final class StartAppSDK {
    private StartAppSDK() {
    }

    /**
     * This does nothing here; StartApp's init sets up the SDK with the app id.
     */
    public static void init(Context context, String appId, boolean flag) {
    }
}

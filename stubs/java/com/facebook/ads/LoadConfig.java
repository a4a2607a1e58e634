// Shared by the Audience Network stand-ins: an ad's load config, which is also its own builder, and
// the load's result, posted to the main looper: loaded if the placement id is set, an error otherwise.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

class LoadConfig<L extends AdListener, C extends LoadConfig<L, C>> {
    L listener;

    @SuppressWarnings("unchecked")
    public C withAdListener(L listener) {
        this.listener = listener;
        return (C) this;
    }

    @SuppressWarnings("unchecked")
    public C build() {
        return (C) this;
    }

    // onLoaded runs before the listener hears of the load.
    void load(Ad ad, String placementId, Runnable onLoaded) {
        // The placement id alone decides the outcome, and no request is made, unlike a real
        // Audience Network load. A failed load always carries the fixed message below.
        boolean loads = placementId != null && !placementId.isEmpty();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (loads) {
                onLoaded.run();
                if (listener != null) {
                    listener.onAdLoaded(ad);
                }
            } else if (listener != null) {
                listener.onError(ad, new AdError("No placement id"));
            }
        });
    }
}

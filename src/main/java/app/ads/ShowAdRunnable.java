/*
 * Scheduled 1800 ms after the progress dialog appears on the mediation Facebook path of
 * showInterstitialWithCounter. If AdManager's Facebook interstitial is still loaded and valid, it
 * shows the ad, dismisses the dialog and resets the shared counter to 1.
 */
package app.ads;

import android.app.ProgressDialog;

import com.facebook.ads.InterstitialAd;

public final class ShowAdRunnable implements Runnable {
    public final ProgressDialog dialog;

    @Override
    public final void run() {
        try {
            InterstitialAd ad = AdManager.facebookInterstitial;
            // Checks the static field again because a newer load or invalidation may have happened
            // during the wait. Dismissal and counter reset happen only on this path.
            if (ad != null && ad.isAdLoaded() && !AdManager.facebookInterstitial.isAdInvalidated()) {
                AdManager.facebookInterstitial.show();

                if (dialog != null) {
                    dialog.dismiss();
                }
                AdManager.interstitialCounter = 1;
            }
        } catch (Exception e) {

        }
    }

    public ShowAdRunnable(ProgressDialog dialog) {
        this.dialog = dialog;
    }
}

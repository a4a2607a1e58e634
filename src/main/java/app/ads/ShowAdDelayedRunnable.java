/*
 * Scheduled 1800 ms after the progress dialog appears on the non-mediation Facebook path of
 * showInterstitialWithCounter. If AdManager's Facebook interstitial is still loaded and valid, it
 * shows the ad, dismisses the dialog and resets the shared counter to 1.
 */
package app.ads;

import android.app.ProgressDialog;

import com.facebook.ads.InterstitialAd;

public final class ShowAdDelayedRunnable implements Runnable {
    public final ProgressDialog dialog;

    @Override
    public final void run() {
        try {
            InterstitialAd ad = AdManager.facebookInterstitial;
            // Checks again because the ad may have been replaced or invalidated during the delay.
            // The dialog is dismissed and the counter reset only when the ad is shown.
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

    public ShowAdDelayedRunnable(ProgressDialog dialog) {
        this.dialog = dialog;
    }
}

/*
 * Chooses and loads banner and interstitial ads from string preferences, unless the user_purchased
 * flag is set. All state is static: the latest ad objects and interstitialCounter are shared with
 * the listener and runnable classes. showBanner and showInterstitial only start loads, with the
 * mediation flag enabling a Facebook, then AdMob, then StartApp fallback chain.
 * showInterstitialWithCounter is the call that displays an ad, so one of the load paths must have
 * filled the static fields beforehand. After a shown Facebook interstitial is dismissed, the next
 * one is loaded automatically.
 */
package app.ads;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.startapp.sdk.ads.banner.Banner;
import com.startapp.sdk.adsbase.StartAppAd;
import com.torrivel.app_live.Preferences;

import g.e.b.d.a.c;
import g.e.b.d.a.e_2;
import g.e.b.d.a.f_2;
import g.e.b.d.a.h_2;
import g.e.b.d.a.l_2;
import g.e.b.d.a.m;

public class AdManager {
    /**
     * The four static ad fields hold the most recently created ad objects. Every load call
     * replaces them, and listeners and runnables read them later, possibly after a newer load.
     */
    public static l_2 adMobInterstitial;
    public static InterstitialAd facebookInterstitial;
    public static AdView facebookBanner;
    public static h_2 adMobBanner;
    /**
     * Number of showInterstitialWithCounter calls since the last display. It starts at 1 and is
     * reset to 1 whenever an interstitial is shown.
     */
    public static int interstitialCounter = 1;

    public static void showBanner(Context context, LinearLayout bannerHolder) {

        // Every value is read as a string and compared with "1". Any other value disables that
        // option.
        String mediation = Preferences.getString(context, "mediation");
        String adMobId = Preferences.getString(context, "admob_banner_id");
        String admobBannerPriority = Preferences.getString(context, "admob_banner_priority");
        String startAppBanner = Preferences.getString(context, "StartAppBanner");
        String fbId = Preferences.getString(context, "fb_banner_id");
        String fbBannerPriority = Preferences.getString(context, "fb_banner_priority");

        boolean user_purchased = Preferences.getBoolean(context, "user_purchased");
        if (!user_purchased) {
            // Precedence is mediation, then Facebook, then AdMob, then StartApp. Only the
            // mediation path passes true, which enables fallbacks when a load fails.
            if (mediation.equals("1"))
                loadFacebookBanner(context, fbId, bannerHolder, true);
            else if (fbBannerPriority.equals("1"))
                loadFacebookBanner(context, fbId, bannerHolder, false);
            else if (admobBannerPriority.equals("1"))
                loadAdMobBanner(context, bannerHolder, adMobId, false);
            else if (startAppBanner.equals("1")) {
                // The StartApp banner is added immediately and has no load callback.
                Banner banner = new Banner(context);
                bannerHolder.removeAllViews();
                bannerHolder.addView(banner);
            }
        }
    }

    public static void loadFacebookBanner(final Context context, String fbBannerId, final LinearLayout bannerContainer, final Boolean check) {
        // A new AdView replaces facebookBanner on every call. It is added to the container only in
        // onAdLoaded.
        facebookBanner = new AdView(context, fbBannerId, AdSize.BANNER_HEIGHT_50);
        com.facebook.ads.AdListener adListener = new AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                Log.e("ADS", "onError: " + (adError.getErrorMessage()));
                // With mediation enabled, fall back to an AdMob banner
                if (check) {
                    String admobBanner = Preferences.getString(context, "admob_banner_id");
                    loadAdMobBanner(context, bannerContainer, admobBanner, true);
                }
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Clears the container first so that repeated loads show one banner instead of
                // stacking several.
                bannerContainer.removeAllViews();
                bannerContainer.addView(facebookBanner);
                Log.e("ADS", "onLoaded: " + ("Banenr"));
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Impress", "onLoggingImpression: " + ("Banner"));
            }
        };
        com.facebook.ads.AdView.AdViewLoadConfig loadAdConfig = facebookBanner.buildLoadAdConfig().withAdListener(adListener).build();
        facebookBanner.loadAd(loadAdConfig);
    }

    public static void loadFacebookInterstitial(final Context context, String interstitialPlacement, final Boolean check) {
        // Only loads the interstitial. Displaying it is left to the runnables started by
        // showInterstitialWithCounter.
        facebookInterstitial = new InterstitialAd(context, interstitialPlacement);
        InterstitialAdListener interstitialListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Calls showInterstitial, which loads a fresh interstitial, so an ad is ready the
                // next time the counter is reached.
                showInterstitial(context);
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                    // With mediation enabled, fall back to an AdMob interstitial
                    if (check) {
                        // The fallback loads an AdMob interstitial only; there is no StartApp step
                        // on this path.
                        String admobInterId = Preferences.getString(context, "admob_inter_id");
                        loadAdMobInterstitial(context, admobInterId);
                    }
                Log.e("ADS", "onError: +inter" + (adError.getErrorMessage()));
            }

            @Override
            public void onAdLoaded(Ad ad) {
                Log.e("ADS", "onAdLoaded: ");
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {
                Log.e("Impress", "onLoggingImpression: " + ("Interstitial"));

            }
        };
        InterstitialAd.InterstitialAdLoadConfig loadAdConfig = facebookInterstitial.buildLoadAdConfig().withAdListener(interstitialListener).build();
        facebookInterstitial.loadAd(loadAdConfig);
    }

    public static void showInterstitial(final Context context) {
        // Despite its name, this method only starts a load into facebookInterstitial or
        // adMobInterstitial. It uses the same precedence as showBanner, and mediation is the only
        // path with a fallback.
        boolean user_purchased = Preferences.getBoolean(context, "user_purchased");
        if (!user_purchased) {
            String fbInterId = Preferences.getString(context, "fb_inter_id");
            String fbInterPriority = Preferences.getString(context, "fb_inter_priority");
            String mediation = Preferences.getString(context, "mediation");
            String admobInter = Preferences.getString(context, "admob_inter_id");
            String admobInterPriority = Preferences.getString(context, "admob_inter_priority");

            if (mediation.equals("1"))
                loadFacebookInterstitial(context, fbInterId, true);
            else if (fbInterPriority.equals("1"))
                loadFacebookInterstitial(context, fbInterId, false);
            else if (admobInterPriority.equals("1"))
                loadAdMobInterstitial(context, admobInter);
        }
    }

    public static void loadAdMobInterstitial(final Context context, String adMobInterId) {
        // Replaces adMobInterstitial with a new object. AdMobInterstitialListener.r later makes
        // the same b call on the static field, so each r callback repeats this request.
        adMobInterstitial = new l_2(context);
        adMobInterstitial.d(adMobInterId);
        adMobInterstitial.c(new AdMobInterstitialListener());
        adMobInterstitial.b(new e_2(new e_2.a()));
    }

    public static void loadAdMobBanner(final Context context, final LinearLayout bannerContainer, String adMobBannerId, final Boolean check) {
        // Replaces adMobBanner. The banner enters the container only when B is called on the
        // listener below.
        adMobBanner = new h_2(context);
        adMobBanner.setAdUnitId(adMobBannerId);
        adMobBanner.setAdSize(f_2.f);
        e_2 adRequest = new e_2(new e_2.a());
        adMobBanner.a(adRequest);
        adMobBanner.setAdListener(new c() {
            @Override
            public void t(m error) {
                // On failure, fall back to a StartApp banner
                if (check) {
                    // When t is called and check is true, a StartApp Banner replaces whatever the
                    // container held.
                    Banner banner = new Banner(context);
                    bannerContainer.removeAllViews();
                    bannerContainer.addView(banner);
                }
            }

            @Override
            public void E() {

            }

            @Override
            public void l() {

            }

            @Override
            public void x() {

            }

            @Override
            public void B() {
                // Clears the container first so that only the AdMob banner remains.
                bannerContainer.removeAllViews();
                bannerContainer.addView(adMobBanner);
            }

            @Override
            public void r() {
            }
        });
    }

    // Shows a loaded interstitial only every N calls, N being the configured counter
    public static void showInterstitialWithCounter(final Context context) {
        boolean user_purchased = Preferences.getBoolean(context, "user_purchased");
        if (!user_purchased) {
            try {
                final ProgressDialog progressDialog = new ProgressDialog(context);
                final String fbInterPriority = Preferences.getString(context, "fb_inter_priority");
                final String admobInterPriority = Preferences.getString(context, "admob_inter_priority");
                final String admobCounterCheck = Preferences.getString(context, "admob_inter_counter");
                final String fbCounterCheck = Preferences.getString(context, "fb_inter_counter");
                // Both counters default to 1, which means a show attempt on every call. Parsing
                // stops at the first failure, so if admob_inter_counter is not a number, fbCounter
                // also stays 1.
                int admobCounter = 1, fbCounter = 1;
                try {
                    admobCounter = Integer.parseInt(admobCounterCheck);
                    fbCounter = Integer.parseInt(fbCounterCheck);
                } catch (Exception e) {
                }
                String mediation = Preferences.getString(context, "mediation");
                String startAppInterstitial = Preferences.getString(context, "StartAppInterstitial");
                progressDialog.setTitle("Ad Showing");
                progressDialog.setMessage("Please wait Ad is Loading");
                progressDialog.setCancelable(false);
                // With mediation on, a loaded Facebook ad is preferred over a loaded AdMob ad. If
                // neither is loaded, a StartApp ad is requested with no counter check. For
                // example, with fb_inter_counter "3", the first two calls raise the counter from 1
                // to 3, and the third call passes 3 <= 3 and schedules the show.
                if (mediation.equals("1")) {
                    if (facebookInterstitial != null && facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
                        if (fbCounter <= interstitialCounter) {
                            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
                                progressDialog.show();
                                final Handler handler = new Handler(Looper.myLooper());
                                // The non-cancelable dialog stays up for 1800 ms before
                                // ShowAdRunnable checks the ad again. The counter is reset only if
                                // that runnable shows the ad.
                                handler.postDelayed(new ShowAdRunnable(progressDialog), 1800);
                            }
                        } else {
                            interstitialCounter = interstitialCounter + 1;
                        }
                    } else if (adMobInterstitial != null && adMobInterstitial.a()) {
                        if (admobCounter <= interstitialCounter) {
                            if (adMobInterstitial != null && adMobInterstitial.a()) {
                                adMobInterstitial.f();
                                // Unlike the Facebook path, the counter is reset immediately after
                                // f is called.
                                interstitialCounter = 1;
                            }
                        } else {
                            interstitialCounter = interstitialCounter + 1;
                        }
                    } else {
                        StartAppAd.showAd(context);
                    }
                } else {
                    if (fbInterPriority.equals("1")) {
                        // Here the counter is compared before checking whether an ad is loaded. If
                        // none is loaded, nothing happens and the counter keeps its value, so the
                        // next call tries again.
                        if (fbCounter <= interstitialCounter) {
                            if (facebookInterstitial != null && facebookInterstitial.isAdLoaded() && !facebookInterstitial.isAdInvalidated()) {
                                progressDialog.show();
                                final Handler handler = new Handler(Looper.myLooper());
                                handler.postDelayed(new ShowAdDelayedRunnable(progressDialog), 1800);
                            }
                        } else {
                            interstitialCounter = interstitialCounter + 1;
                        }
                    } else if (admobInterPriority.equals("1")) {
                        if (admobCounter <= interstitialCounter) {
                            if (adMobInterstitial != null && adMobInterstitial.a()) {
                                adMobInterstitial.f();
                                interstitialCounter = 1;
                            }
                        } else {
                            interstitialCounter = interstitialCounter + 1;
                        }
                    } else if (startAppInterstitial.equals("1"))
                        StartAppAd.showAd(context);
                }
            } catch (Exception e) {

            }
        }
    }

}

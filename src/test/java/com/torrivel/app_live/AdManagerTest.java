/*
 * Robolectric tests that drive AdManager's static entry points through string preferences and read
 * back the views and ad objects it leaves behind. setUp opens a VpnCheckActivity and turns every
 * ad key off: no mediation, all priorities "0", empty ids and counters "1". Each test then
 * switches on only the keys it needs. banner() and idle() run the main looper so that loads posted
 * by AdManager finish before the asserts.
 */
package com.torrivel.app_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;
import android.widget.LinearLayout;

import app.ads.AdManager;
import app.dialog.VpnCheckActivity;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.startapp.sdk.ads.banner.Banner;
import g.e.b.d.a.h_2;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {
    private Activity activity;

    /** AdManager's state is static and outlives a test in the shared class loader. */
    @Before
    @After
    public void resetAdManager() {
        AdManager.interstitialCounter = 1;
        AdManager.facebookInterstitial = null;
        AdManager.adMobInterstitial = null;
        AdManager.facebookBanner = null;
        AdManager.adMobBanner = null;
    }

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(VpnCheckActivity.class).setup().get();
        prefs("mediation", "0", "fb_banner_priority", "0", "admob_banner_priority", "0", "StartAppBanner", "0",
                "fb_banner_id", "", "admob_banner_id", "", "fb_inter_priority", "0", "admob_inter_priority", "0",
                "StartAppInterstitial", "0", "fb_inter_id", "", "admob_inter_id", "",
                "fb_inter_counter", "1", "admob_inter_counter", "1");
    }

    /**
     * Takes alternating key and value pairs; an odd count throws on the last key, because its
     * value is missing.
     */
    private void prefs(String... keysAndValues) {
        for (int i = 0; i < keysAndValues.length; i += 2) {
            Preferences.putString(activity, keysAndValues[i], keysAndValues[i + 1]);
        }
    }

    private LinearLayout banner() {
        LinearLayout holder = new LinearLayout(activity);
        AdManager.showBanner(activity, holder);
        idle();
        return holder;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mediationFallsBackFromFacebookToAdMobToStartApp() {
        // With mediation on and only an AdMob id, the AdMob view is added. Clearing that id drops
        // to a StartApp Banner even though StartAppBanner is "0". Adding a Facebook id then makes
        // Facebook's banner win while the AdMob id is still empty.
        prefs("mediation", "1", "admob_banner_id", "admob-banner");
        LinearLayout holder = banner();
        assertEquals(1, holder.getChildCount());
        assertTrue(holder.getChildAt(0) instanceof h_2);

        prefs("admob_banner_id", "");
        holder = banner();
        assertEquals(1, holder.getChildCount());
        assertTrue(holder.getChildAt(0) instanceof Banner);

        prefs("fb_banner_id", "fb-banner");
        holder = banner();
        assertEquals(1, holder.getChildCount());
        assertSame(AdManager.facebookBanner, holder.getChildAt(0));
    }

    @Test
    public void withoutMediationOneFlagPicksTheNetworkAndFailuresDoNotFallBack() {
        // With mediation off and Facebook's flag off, the AdMob flag beats the StartApp flag.
        prefs("admob_banner_priority", "1", "admob_banner_id", "admob-banner", "fb_banner_id", "fb-banner", "StartAppBanner", "1");
        assertTrue(banner().getChildAt(0) instanceof h_2);

        AdManager.adMobBanner = null;
        // Facebook's flag outranks AdMob's. With its id empty the holder stays empty and AdMob is
        // never loaded, so without mediation a failure does not fall back.
        prefs("fb_banner_priority", "1", "fb_banner_id", "");
        assertEquals(0, banner().getChildCount());
        assertNull(AdManager.adMobBanner);

        // Only StartAppBanner is left at "1", so StartApp's Banner fills the holder.
        prefs("fb_banner_priority", "0", "admob_banner_priority", "0");
        assertTrue(banner().getChildAt(0) instanceof Banner);
    }

    @Test
    public void interstitialsLoadByTheSamePrecedence() {
        // Under mediation both networks are set up: the Facebook interstitial exists but stays
        // unloaded with an empty id, while the AdMob one is expected to report true from a().
        prefs("mediation", "1", "admob_inter_id", "admob-inter");
        AdManager.showInterstitial(activity);
        idle();
        assertFalse(AdManager.facebookInterstitial.isAdLoaded());
        assertTrue(AdManager.adMobInterstitial.a());

        AdManager.adMobInterstitial = null;
        // Without mediation Facebook's flag wins over AdMob's, so no AdMob interstitial is made.
        prefs("mediation", "0", "fb_inter_priority", "1", "admob_inter_priority", "1");
        AdManager.showInterstitial(activity);
        idle();
        assertNull(AdManager.adMobInterstitial);

        prefs("fb_inter_priority", "0");
        AdManager.showInterstitial(activity);
        idle();
        assertTrue(AdManager.adMobInterstitial.a());
    }

    @Test
    public void facebookInterstitialShowsOnTheNthCallAfterTheAdShowingDialog() {
        // Facebook's counter is 2 and AdMob's is 3. The ad appears on the second call, so the
        // Facebook counter is the one that governs a Facebook interstitial.
        prefs("mediation", "1", "fb_inter_id", "fb-inter", "fb_inter_counter", "2", "admob_inter_counter", "3");
        AdManager.showInterstitial(activity);
        idle();
        InterstitialAd ad = AdManager.facebookInterstitial;
        assertTrue(ad.isAdLoaded());

        // The first counted call only moves interstitialCounter from 1 to 2 and opens no dialog.
        AdManager.showInterstitialWithCounter(activity);
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(2, AdManager.interstitialCounter);

        AdManager.showInterstitialWithCounter(activity);
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Ad Showing", shadowOf(dialog).getTitle().toString());
        // The ad is shown 1800 ms after the "Ad Showing" dialog opens. At 1799 ms the loaded ad
        // and the dialog both remain; one millisecond later the ad has been shown, the dialog is
        // dismissed and the counter is back at 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1799));
        assertTrue(ad.isAdLoaded());
        assertTrue(dialog.isShowing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(ad.isAdLoaded());
        assertFalse(dialog.isShowing());
        assertEquals(1, AdManager.interstitialCounter);
        // Showing consumes the ad, and the next looper pass leaves a new, loaded Facebook
        // interstitial in the static field.
        idle();
        assertNotSame(ad, AdManager.facebookInterstitial);
        assertTrue(AdManager.facebookInterstitial.isAdLoaded());
    }

    @Test
    public void adMobInterstitialShowsAtOnceOnTheNthCallAndReloads() {
        prefs("admob_inter_priority", "1", "admob_inter_id", "admob-inter", "admob_inter_counter", "2", "fb_inter_counter", "2");
        AdManager.showInterstitial(activity);
        idle();

        AdManager.showInterstitialWithCounter(activity);
        assertTrue(AdManager.adMobInterstitial.a());
        assertEquals(2, AdManager.interstitialCounter);

        // On the second call the AdMob ad is shown at once: a() turns false, the counter returns
        // to 1 and no dialog opens. One looper pass then brings a() back to true.
        AdManager.showInterstitialWithCounter(activity);
        assertFalse(AdManager.adMobInterstitial.a());
        assertEquals(1, AdManager.interstitialCounter);
        assertNull(ShadowDialog.getLatestDialog());
        idle();
        assertTrue(AdManager.adMobInterstitial.a());
    }

    @Test
    public void aPurchaseStopsAllAds() {
        // An AdMob interstitial is loaded before the purchase flag is set, so the test can check
        // that nothing later shows it.
        prefs("admob_inter_priority", "1", "admob_inter_id", "admob-inter");
        AdManager.showInterstitial(activity);
        idle();
        prefs("mediation", "1", "fb_banner_id", "fb-banner", "fb_inter_id", "fb-inter");
        // The flag is a boolean, which Preferences cannot write, so the test edits the same file
        // directly; commit finishes the write before the next call.
        activity.getSharedPreferences("PreLoginPreferences", Context.MODE_PRIVATE).edit().putBoolean("user_purchased", true).commit();

        // Once purchased, the counted call leaves the AdMob ad loaded and the banner holder stays
        // empty. showInterstitial makes no Facebook objects even though mediation and ids are set.
        AdManager.showInterstitialWithCounter(activity);
        assertTrue(AdManager.adMobInterstitial.a());
        assertEquals(0, banner().getChildCount());
        AdManager.showInterstitial(activity);
        assertNull(AdManager.facebookBanner);
        assertNull(AdManager.facebookInterstitial);
    }
}

/*
 * Robolectric tests of the splash activity. Each test starts the Backend, marks the app as
 * installed from the store, and may first rewrite the config reply body or status. It then
 * launches through Screens and usually waits until the splash starts its next activity. The tests
 * inspect that intent's category extras, the stored preferences, toasts, the custom interstitial
 * overlay, and the offline and unknown-source dialogs.
 */
package com.torrivel.app_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import app.category.Category;
import com.torrivel.app_live.Activity.HomeActivity;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screens.installFromStore();
    }

    private SharedPreferences preferences() {
        // The app writes config replies into this preferences file, which the assertions read
        // back.
        return Screens.app().getSharedPreferences("PreLoginPreferences", Context.MODE_PRIVATE);
    }

    private String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void storeInstallFetchesConfigAndOpensHomeWithTheCategories() {
        SplashActivity splash = Screens.launch();
        assertEquals("Version : 23.0.0", ((TextView) splash.findViewById(R.id.build_version)).getText().toString());
        // peek only waits; the intent stays queued until getNextStartedActivity takes it.
        Screens.until(() -> shadowOf(Screens.app()).peekNextStartedActivity() != null);

        Intent home = shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Categories travel as a Parcelable list extra; the default config's first entry is
        // Football with cid "1".
        ArrayList<Category> categories = home.getParcelableArrayListExtra("list_cat");
        assertEquals(3, categories.size());
        assertEquals("Football", categories.get(0).name);
        assertEquals("1", categories.get(0).id);
        assertEquals(Backend.base() + "/img/category.png", categories.get(0).imageUrl);
        // The splash finishes itself once home is started, and the custom interstitial overlay
        // stays hidden in this flow.
        assertTrue(splash.isFinishing());
        assertEquals(View.GONE, splash.binding.customInter.getVisibility());
    }

    @Test
    public void configRepliesLandInThePreferences() {
        Screens.launch();
        Screens.until(() -> shadowOf(Screens.app()).peekNextStartedActivity() != null);

        SharedPreferences preferences = preferences();
        // Each config field lands under its own key. The two timers are stored as ints (60000 and
        // 120000), everything else as strings. user_purchased is never written by the config.
        assertEquals("fb-banner", preferences.getString("fb_banner_id", null));
        assertEquals("1", preferences.getString("fb_banner_priority", null));
        assertEquals("2", preferences.getString("fb_inter_counter", null));
        assertEquals("admob-native", preferences.getString("admob_native_id", null));
        assertEquals("3", preferences.getString("admob_inter_counter", null));
        assertEquals("0", preferences.getString("StartAppNative", null));
        assertEquals("1", preferences.getString("c_banner_show", null));
        assertEquals("https://example.com/pass", preferences.getString("c_inter_url", null));
        assertEquals(Backend.base() + "/channels/", preferences.getString("cat_list_url", null));
        assertEquals(60000, preferences.getInt("banner_timer", 0));
        assertEquals(120000, preferences.getInt("inter_timer", 0));
        assertEquals("0", preferences.getString("mediation", null));
        assertEquals("1", preferences.getString("is_show_dialog", null));
        assertEquals("1", preferences.getString("single_channel", null));
        assertFalse(preferences.contains("user_purchased"));
    }

    @Test
    public void aReplyMissingASectionKeepsWhatCameBeforeAndStillOpensHome() {
        // The reply has an empty ad_ids, a second category holding only cid "8", and a data entry.
        // Of the two categories only Rugby reaches home, so the entry lacking a name is dropped,
        // while an empty image URL is accepted.
        Backend.bodies.put("/config.json", "{\"ad_ids\": [], \"categories\": [{\"cid\": \"7\", \"category_name\": \"Rugby\","
                + " \"category_image\": \"\"}, {\"cid\": \"8\"}], \"data\": [{\"data_type\": \"DataList\", \"data_url\": \"x\"}]}");
        Screens.launch();
        Screens.until(() -> shadowOf(Screens.app()).peekNextStartedActivity() != null);

        ArrayList<Category> categories = shadowOf(Screens.app()).getNextStartedActivity().getParcelableArrayListExtra("list_cat");
        assertEquals(1, categories.size());
        assertEquals("Rugby", categories.get(0).name);
        // Despite the reply's data entry, cat_list_url stays unset.
        assertNull(preferences().getString("cat_list_url", null));
    }

    @Test
    public void aFailingConfigIsFetchedFourTimesThenHomeOpensWithAToast() {
        // Every config request answers 500. The splash makes four requests in all, then shows the
        // toast and opens home anyway.
        Backend.statuses.put("/config.json", 500);
        Screens.launch();
        Screens.until(() -> shadowOf(Screens.app()).peekNextStartedActivity() != null);

        assertEquals(4, Backend.hits("/config.json"));
        assertEquals("Something went wrong. Please try again later!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(HomeActivity.class.getName(), shadowOf(Screens.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theCustomInterstitialShowsItsOverlayUntilClosed() {
        Backend.bodies.put("/config.json", "{\"ad_ids\": [], \"categories\": [], \"custom_ad\": [{\"type\": \"Interstitial\","
                + " \"title\": \"Season pass\", \"ad_url\": \"https://example.com/pass\", \"img_url\": \"{{base}}/img/ad.png\","
                + " \"show\": \"1\", \"enter_app\": \"0\"}]}");
        SplashActivity splash = Screens.launch();
        // The overlay becomes visible only after the config reply has been handled.
        Screens.until(() -> splash.binding.customInter.getVisibility() == View.VISIBLE);
        assertEquals("Season pass", splash.binding.titleText.getText().toString());
        assertEquals(View.VISIBLE, splash.binding.closeButton.getVisibility());

        // The open button, the title text and the image each start an ACTION_VIEW for the same
        // ad_url.
        splash.binding.openButton.performClick();
        Intent open = shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/pass", open.getDataString());
        splash.binding.titleText.performClick();
        assertEquals("https://example.com/pass", shadowOf(Screens.app()).getNextStartedActivity().getDataString());
        splash.binding.interstitialImage.performClick();
        assertEquals("https://example.com/pass", shadowOf(Screens.app()).getNextStartedActivity().getDataString());

        // Closing hides the overlay. Home is started after the first 1000 ms of looper time and
        // within 1700 ms, so nothing is queued at the first check but home is there at the second.
        splash.binding.closeButton.performClick();
        assertEquals(View.GONE, splash.binding.customInter.getVisibility());
        Screens.run(1000);
        assertNull(shadowOf(Screens.app()).peekNextStartedActivity());
        Screens.run(700);
        assertEquals(HomeActivity.class.getName(), shadowOf(Screens.app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void enterAppHidesTheOverlaysCloseButton() {
        // With enter_app "1" the overlay shows without a close button.
        Backend.bodies.put("/config.json", "{\"ad_ids\": [], \"categories\": [], \"custom_ad\": [{\"type\": \"Interstitial\","
                + " \"title\": \"t\", \"ad_url\": \"https://example.com\", \"img_url\": \"{{base}}/img/ad.png\", \"show\": \"1\", \"enter_app\": \"1\"}]}");
        SplashActivity splash = Screens.launch();
        Screens.until(() -> splash.binding.customInter.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, splash.binding.closeButton.getVisibility());
    }

    @Test
    public void offlineShowsTheNoNetworkDialogWhoseRetryOpensTheSplashAgain() {
        // The network is cut before launch, so the dialog appears during setup and no config
        // request is ever made.
        Screens.offline();
        SplashActivity splash = Screens.launch();
        Dialog dialog = Screens.dialog();
        assertNotNull(dialog);
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("No internet connection"));
        assertEquals(0, Backend.hits("/config.json"));

        // OK starts a new SplashActivity, finishes the current one and dismisses the dialog.
        dialog.findViewById(R.id.ok_btn).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(Screens.app()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offlineCancelFinishes() {
        Screens.offline();
        SplashActivity splash = Screens.launch();
        // Cancel finishes the splash without starting any activity.
        Screens.dialog().findViewById(R.id.cancel_btn).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(Screens.app()).getNextStartedActivity());
    }

    @Test
    public void anInstallFromElsewhereIsStoppedAtTheUnknownSourceDialog() {
        // Any installer other than the store stops the splash at this dialog. Even after 300 ms no
        // config has been requested, and OK finishes without starting anything.
        Screens.installFrom("com.example.sideload");
        SplashActivity splash = Screens.launch();
        Dialog dialog = Screens.dialog();
        assertEquals("Downloaded from unknown source", text(dialog, R.id.txt1));
        Screens.run(300);
        assertEquals(0, Backend.hits("/config.json"));

        dialog.findViewById(R.id.ok_btn).performClick();
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(Screens.app()).getNextStartedActivity());
    }
}

/*
 * Robolectric tests of the home screen, reached through Screens.home() as launcher, splash, then
 * home, against a local Backend. Before launching, each test can rewrite the config JSON in
 * Backend.bodies, usually through config(n). The tests then check the category rows and their
 * native ad slots, the custom banner, the rate and share intents, pull-to-refresh timing and the
 * back-press dialog.
 */
package com.torrivel.app_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.torrivel.app_live.Activity.CategoryDetailActivity;
import com.torrivel.app_live.Activity.HomeActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Both steps run before any screen is built, because the splash checks the installer and
     * fetches the config as soon as it starts.
     */
    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screens.installFromStore();
    }

    /** The backend's config with the given number of categories. */
    private static JSONObject config(int categories) throws Exception {
        // Keeps every other section of the backend's config and swaps in a generated category
        // list, so config(2) yields cid "1" named "C1" and cid "2" named "C2", both with the same
        // image URL.
        JSONObject config = Backend.config();
        JSONArray list = new JSONArray();
        for (int i = 1; i <= categories; i++) {
            list.put(new JSONObject().put("cid", "" + i).put("category_name", "C" + i).put("category_image", Backend.base() + "/img/category.png"));
        }
        // put replaces the existing "categories" array rather than appending to it.
        return config.put("categories", list);
    }

    /**
     * The default config has three categories, so the list shows four rows: Football, Basketball,
     * the ad slot at row 2, then Tennis at row 3.
     */
    @Test
    public void listsTheCategoriesWithANativeAdSlotAndOpensOne() {
        HomeActivity home = Screens.home();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(4, list.getChildCount());
        assertEquals("Football", ((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertEquals("Tennis", ((TextView) list.getChildAt(3).findViewById(R.id.text)).getText().toString());
        // The ad slot row wraps a NativeAdLayout that gains its single child only once the native
        // ad has loaded, so the test waits on the looper for it.
        NativeAdLayout ad = (NativeAdLayout) ((ViewGroup) list.getChildAt(2)).getChildAt(0);
        Screens.until(() -> ad.getChildCount() == 1);
        ImageView image = list.getChildAt(0).findViewById(R.id.image);
        // The category image is fetched from the backend, so the drawable appears only after some
        // looper steps.
        Screens.until(() -> image.getDrawable() != null);

        // Row 1 is Basketball, whose cid "2" travels as the "id" extra.
        list.getChildAt(1).findViewById(R.id.parent).performClick();
        Intent category = shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("2", category.getStringExtra("id"));
        assertEquals("Basketball", category.getStringExtra("category_name"));
    }

    /**
     * With 8 categories the slots sit at rows 2, 5 and 8, so the categories fill rows 0, 1, 3, 4,
     * 6, 7, 9 and 10. That gives 11 items with C8 last at index 10. Changing the priority of
     * ad_ids entries 2 and 5 does not move the slots.
     */
    @Test
    public void nativeAdsTakeRowsTwoFiveAndEight() throws Exception {
        JSONObject config = config(8);
        config.getJSONArray("ad_ids").getJSONObject(2).put("priority", "0");
        config.getJSONArray("ad_ids").getJSONObject(5).put("priority", "1");
        Backend.bodies.put("/config.json", config.toString());
        HomeActivity home = Screens.home();
        assertEquals(11, home.items.size());
        for (int i = 0; i < home.items.size(); i++) {
            boolean slot = i == 2 || i == 5 || i == 8;
            // The item list mixes Category objects with LinearLayout slot views, and the adapter
            // reports view type 1 for slots and 0 for categories.
            assertEquals("row " + i, slot, home.items.get(i) instanceof LinearLayout);
            assertEquals("row " + i, slot ? 1 : 0, home.adapter.getItemViewType(i));
        }
        assertEquals("C8", ((app.category.Category) home.items.get(10)).name);
    }

    @Test
    public void customBannerRateShareAndBanner() {
        HomeActivity home = Screens.home();
        assertEquals(View.VISIBLE, home.binding.adLayout.getVisibility());
        assertEquals("Match highlights", home.binding.adTitle.getText().toString());
        // The open button, the rate entry and the share image each start an activity, which is
        // taken off the shadow queue before the next step.
        home.binding.openButton.performClick();
        assertEquals("https://example.com/highlights", shadowOf(Screens.app()).getNextStartedActivity().getDataString());

        home.findViewById(R.id.rate_us).performClick();
        assertEquals("market://details?id=com.torrivel.app_live", shadowOf(Screens.app()).getNextStartedActivity().getDataString());

        home.binding.shareImage.performClick();
        Intent chooser = shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.torrivel.app_live", share.getStringExtra(Intent.EXTRA_TEXT));

        LinearLayout banner = home.findViewById(R.id.banner_container);
        // The banner ad view is added to the container asynchronously, so the test waits for it.
        Screens.until(() -> banner.getChildCount() == 1);
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
    }

    @Test
    public void pullToRefreshListsTheSameRowsAgainAfterThreeSeconds() throws Exception {
        Backend.bodies.put("/config.json", config(5).toString());
        HomeActivity home = Screens.home();
        View first = home.recyclerView.getChildAt(0);
        // The pull is a down event at y 10 followed by an up event at y 600, both sharing one
        // timestamp.
        long now = SystemClock.uptimeMillis();
        home.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        home.swipeRefresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 100, 600, 0));
        // The refreshing state is read through the field c.
        assertTrue(home.swipeRefresh.c);

        // After 2.5 s the first row is still the same view object, so the list has not yet been
        // rebuilt. After 0.7 s more, past 3 s, refreshing has ended and the rows are new views.
        Screens.run(2500);
        assertEquals(first, home.recyclerView.getChildAt(0));
        Screens.run(700);
        assertFalse(home.swipeRefresh.c);
        // Five categories plus slots at rows 2 and 5 give 7 rows, with C5 at row 6.
        assertEquals(7, home.recyclerView.getChildCount());
        assertTrue(first != home.recyclerView.getChildAt(0));
        for (int i = 0; i < home.items.size(); i++) {
            // After a refresh the slot items are NativeAdLayout objects, whereas the first load
            // puts LinearLayout objects there.
            assertEquals("row " + i, i == 2 || i == 5, home.items.get(i) instanceof NativeAdLayout);
        }
        assertEquals("C5", ((TextView) home.recyclerView.getChildAt(6).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void backAsksToRateOrExitWhenTheDialogIsOn() {
        HomeActivity home = Screens.home();
        // With the default config, back shows a dialog instead of finishing. OK opens the store
        // page and dismisses the dialog; a second back followed by cancel finishes the activity.
        home.onBackPressed();
        Dialog dialog = Screens.dialog();
        assertNotNull(dialog);
        assertFalse(home.isFinishing());
        dialog.findViewById(R.id.ok_btn).performClick();
        assertEquals("market://details?id=com.torrivel.app_live", shadowOf(Screens.app()).getNextStartedActivity().getDataString());
        assertFalse(dialog.isShowing());

        home.onBackPressed();
        Screens.dialog().findViewById(R.id.cancel_btn).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void backFinishesWhenTheDialogIsOff() throws Exception {
        JSONObject config = Backend.config();
        // Setting the first show_dialog entry to "0" makes back finish at once, with no dialog.
        config.getJSONArray("show_dialog").getJSONObject(0).put("show_dialog", "0");
        Backend.bodies.put("/config.json", config.toString());
        HomeActivity home = Screens.home();
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}

/*
 * Robolectric tests of the category screen against the stub backend. setUp starts Backend and
 * calls Screens.installFromStore before each test, and Screens.category returns a
 * CategoryDetailActivity for an index. Some tests rewrite the channels/1 stub through
 * Backend.bodies to cover ad placement and bad data. They check the rows and native ads in the
 * list, the extras passed on to SingleChannel, date formatting, and the toolbar, banner, refresh
 * and back behaviour.
 */
package com.torrivel.app_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.torrivel.app_live.Activity.CategoryDetailActivity;
import com.torrivel.app_live.Activity.HomeActivity;
import com.torrivel.app_live.Activity.SingleChannel;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screens.installFromStore();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheCategorysChannelsAndOpensOneWithAllItsValues() {
        CategoryDetailActivity category = Screens.category(0);
        assertEquals("Football", ((TextView) category.findViewById(R.id.toolbar_title)).getText().toString());
        // Opening the screen makes exactly one request for the list.
        assertEquals(1, Backend.hits("/channels/1"));
        // Five laid-out rows with ads at positions 1 and 3, so channels and native ads share one
        // list.
        assertEquals(5, category.recyclerView.getChildCount());
        View first = category.recyclerView.getChildAt(0);
        assertEquals("Final: Red vs Blue", text(first, R.id.text_title));
        assertEquals("01-05-2024 23:30", text(first, R.id.text_time));
        // The last row hides its time view rather than showing an empty one.
        assertEquals(View.GONE, category.recyclerView.getChildAt(4).findViewById(R.id.text_time).getVisibility());
        assertTrue(category.items.get(1) instanceof NativeAdLayout);
        assertTrue(category.items.get(3) instanceof NativeAdLayout);

        first.findViewById(R.id.parent).performClick();
        Intent channel = shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals(SingleChannel.class.getName(), channel.getComponent().getClassName());
        assertEquals("1", channel.getStringExtra("channel_id"));
        assertEquals("1", channel.getStringExtra("category_id"));
        assertEquals("Final: Red vs Blue", channel.getStringExtra("channel_name"));
        // The image and stream links start with Backend.base() because the stub's {{base}} was
        // filled in with the server address.
        assertEquals(Backend.base() + "/img/channel.png", channel.getStringExtra("channel_image"));
        assertEquals(Backend.base() + "/stream/live.m3u8", channel.getStringExtra("channel_url"));
        assertTrue(channel.getStringExtra("channel_description").contains("Schedule"));
        assertEquals("live", channel.getStringExtra("channel_type"));
        assertEquals("01-05-2024 23:30", channel.getStringExtra("livetime"));
        assertEquals("", channel.getStringExtra("video_id"));
        assertEquals("https://example.com/", channel.getStringExtra("main"));
        assertEquals("https://example.com", channel.getStringExtra("origin"));
        assertEquals("LiveFootball/23", channel.getStringExtra("agent"));
        // The keys eh1 to eh5 carry the extraHeader values; empty ones are passed as empty
        // strings, not dropped.
        assertEquals("X-Token: abc123", channel.getStringExtra("eh1"));
        assertEquals("", channel.getStringExtra("eh5"));
        assertEquals("", channel.getStringExtra("cUrl"));
        assertEquals("Football", channel.getStringExtra("category_name"));
    }

    @Test
    public void nativeAdsTakeRowsOneThreeAndSix() throws Exception {
        JSONObject list = new JSONObject(Backend.file("channels/1"));
        JSONArray posts = list.getJSONArray("posts");
        // Copies of the first two posts are appended. The list then grows to eight items, three of
        // them ads at 1, 3 and 6, which leaves five posts. Ads report view type 1 and channels
        // report 0.
        for (int i = 0; i < 2; i++) {
            posts.put(posts.getJSONObject(i));
        }
        Backend.bodies.put("/channels/1", list.toString());
        CategoryDetailActivity category = Screens.category(0);
        assertEquals(8, category.items.size());
        for (int i = 0; i < 8; i++) {
            assertEquals("row " + i, i == 1 || i == 3 || i == 6, category.items.get(i) instanceof NativeAdLayout);
            assertEquals("row " + i, i == 1 || i == 3 || i == 6 ? 1 : 0, category.channelAdapter.getItemViewType(i));
        }
    }

    @Test
    public void aCategoryWithoutPostsShowsTheNotFoundView() {
        CategoryDetailActivity category = Screens.category(3);
        assertEquals(View.VISIBLE, category.notFoundLayout.getVisibility());
        assertEquals(View.GONE, category.recyclerView.getVisibility());
    }

    @Test
    public void aPostMissingAFieldLeavesNoRowsAndShowsTheNotFoundView() throws Exception {
        JSONObject list = new JSONObject(Backend.file("channels/1"));
        // Removing cUrl from one post leaves no rows at all, so one incomplete post empties the
        // whole list instead of being skipped.
        list.getJSONArray("posts").getJSONObject(1).remove("cUrl");
        Backend.bodies.put("/channels/1", list.toString());
        CategoryDetailActivity category = Screens.category(0);
        assertTrue(category.items.isEmpty());
        assertEquals(View.VISIBLE, category.notFoundLayout.getVisibility());
        assertEquals(View.GONE, category.recyclerView.getVisibility());
    }

    @Test
    public void formatDateTurnsGmtIntoLocalTimeAndLeavesOtherTextAlone() {
        CategoryDetailActivity category = Screens.category(0);
        // Midnight GMT comes out as 05:30 in day-month-year order, so the run's local zone is five
        // and a half hours ahead. Text that does not parse is returned unchanged.
        assertEquals("31-12-2024 05:30", category.formatDate("2024-12-31 00:00:00 Gmt"));
        assertEquals("tonight", category.formatDate("tonight"));
    }

    @Test
    public void toolbarShareRateBannerRefreshAndBack() {
        CategoryDetailActivity category = Screens.category(0);
        category.binding.shareImage.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(Screens.app()).getNextStartedActivity().getAction());
        category.findViewById(R.id.rate_us).performClick();
        // Rate us opens a market details URI for the app's package.
        assertEquals("market://details?id=com.torrivel.app_live", shadowOf(Screens.app()).getNextStartedActivity().getDataString());
        assertEquals(View.VISIBLE, category.binding.adLayout.getVisibility());
        LinearLayout banner = category.findViewById(R.id.banner_container);
        // The Facebook banner arrives asynchronously, so the test waits for it.
        Screens.until(() -> banner.getChildCount() == 1);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        category.swipeRefresh.setRefreshing(true);
        // The refresh does not request at once: after 2500 ms the hit count is still one, and the
        // second request comes only later.
        new app.dialog.CategoryRefreshListener(category).onRefresh();
        Screens.run(2500);
        assertEquals(1, Backend.hits("/channels/1"));
        Screens.until(() -> Backend.hits("/channels/1") == 2);

        category.findViewById(R.id.back).performClick();
        assertTrue(category.isFinishing());
    }
}

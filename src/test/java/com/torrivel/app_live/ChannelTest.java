/*
 * Robolectric tests of the channel screen opened through Screens.channel, with the same Backend
 * and store setup as the category tests. They check the text and ads shown, the stream intent,
 * link handling in the description WebView and the toolbar. They also check LiveCountdownTimer's
 * output for matches still to come, matches that are live, and matches without a time.
 */
package com.torrivel.app_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import app.dialog.LiveCountdownTimer;
import com.facebook.ads.AdView;
import com.facebook.ads.NativeAdLayout;
import com.torrivel.app_live.Activity.ActivityStreamVideo;
import com.torrivel.app_live.Activity.SingleChannel;

import java.util.Calendar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screens.installFromStore();
    }

    @Test
    public void showsTheChannelAndOpensItsStream() {
        SingleChannel channel = Screens.channel(0);
        assertEquals("Final: Red vs Blue", channel.binding.channelTitle.getText().toString());
        assertEquals("Football", channel.binding.toolbarTitle.getText().toString());
        // The match time gets a "Time : " prefix, and a match already under way shows the live
        // marker.
        assertEquals("Time : 01-05-2024 23:30", channel.binding.matchTime.getText().toString());
        assertEquals("\uD83D\uDD34 LIVE", channel.binding.liveText.getText().toString());
        // The description is loaded as HTML through loadDataWithBaseURL, so its links stay as
        // anchor tags.
        assertTrue(shadowOf(channel.binding.description).getLastLoadDataWithBaseURL().data.contains("Schedule</a>"));
        // The image, native ad and banner load asynchronously and are polled with Screens.until.
        Screens.until(() -> channel.binding.imageView.getDrawable() != null);
        Screens.until(() -> channel.binding.nativeContainer.getChildCount() == 1);
        assertTrue(channel.binding.nativeContainer.getChildAt(0) instanceof NativeAdLayout);
        LinearLayout banner = channel.findViewById(R.id.banner_container);
        Screens.until(() -> banner.getChildCount() == 1);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // Tapping the image starts ActivityStreamVideo, carrying the stream URL, header, agent and
        // category name.
        channel.binding.imageLayout.performClick();
        Intent stream = shadowOf(Screens.app()).getNextStartedActivity();
        assertEquals(ActivityStreamVideo.class.getName(), stream.getComponent().getClassName());
        assertEquals(Backend.base() + "/stream/live.m3u8", stream.getStringExtra("channel_url"));
        assertEquals("X-Token: abc123", stream.getStringExtra("eh1"));
        assertEquals("LiveFootball/23", stream.getStringExtra("agent"));
        assertEquals("Football", stream.getStringExtra("category_name"));
    }

    @Test
    public void linksOpenOutsideAndTheToolbarSharesRatesAndGoesBack() {
        SingleChannel channel = Screens.channel(0);
        WebView description = channel.binding.description;
        WebViewClient client = shadowOf(description).getWebViewClient();
        // An https link is handed to an outside app and the WebView skips it (true). A mailto link
        // gets false, so the WebView handles it itself.
        assertTrue(client.shouldOverrideUrlLoading(description, "https://example.com/schedule"));
        assertEquals("https://example.com/schedule", shadowOf(Screens.app()).getNextStartedActivity().getDataString());
        assertFalse(client.shouldOverrideUrlLoading(description, "mailto:team@example.com"));

        channel.binding.shareButton.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(Screens.app()).getNextStartedActivity().getAction());
        channel.findViewById(R.id.rate_us).performClick();
        assertEquals("market://details?id=com.torrivel.app_live", shadowOf(Screens.app()).getNextStartedActivity().getDataString());
        channel.binding.backButton.performClick();
        assertTrue(channel.isFinishing());
    }

    @Test
    public void aMatchStillToComeCountsDownUntilTheScreenIsDestroyed() {
        // Row 2 of the category list is a match still to come, so its screen runs a countdown.
        Screens.category(0).recyclerView.getChildAt(2).findViewById(R.id.parent).performClick();
        ActivityController<SingleChannel> screen = Robolectric.buildActivity(SingleChannel.class,
                shadowOf(Screens.app()).getNextStartedActivity()).setup();
        Screens.run(1100);
        String left = screen.get().binding.liveText.getText().toString();
        assertTrue(left.matches("TIME LEFT: \\d\\d+:\\d\\d:\\d\\d"));
        // After 1.1 s a tick has written the text. Another 1.1 s after destroy leaves it
        // unchanged, so destroying the screen stops the updates.
        screen.pause().stop().destroy();
        Screens.run(1100);
        assertEquals(left, screen.get().binding.liveText.getText().toString());
    }

    @Test
    public void aMatchWithoutATimeShowsNeitherCountdownNorLive() {
        SingleChannel channel = Screens.channel(4);
        assertEquals("Time : ", channel.binding.matchTime.getText().toString());
        assertEquals("", channel.binding.liveText.getText().toString());
        // With no time the screen never creates a timer, so countDownTimer stays null.
        assertEquals(null, channel.countDownTimer);
    }

    @Test
    public void theCountdownShowsHoursMinutesSecondsThenLive() {
        SingleChannel channel = Screens.channel(2);
        // The screen's own timer is cancelled first, so its ticks cannot overwrite the text under
        // test.
        channel.countDownTimer.cancel();
        long now = Calendar.getInstance().getTimeInMillis();
        // The text comes from the target time, not from onTick's argument: 3723500 ms is 1 h 2 min
        // 3.5 s, shown as 01:02:03 with the half second dropped.
        new LiveCountdownTimer(channel, 1000, 1000, now + 3723500).onTick(0);
        assertEquals("TIME LEFT: 01:02:03", channel.binding.liveText.getText().toString());
        // A target one day further away still shows 01:02:03, so whole days are left out of the
        // text.
        new LiveCountdownTimer(channel, 1000, 1000, now + 86400000L + 3723500).onTick(0);
        assertEquals("TIME LEFT: 01:02:03", channel.binding.liveText.getText().toString());

        // A target 2 s in the past shows the live marker on a tick, and onFinish shows the same.
        channel.countDownTimer = new LiveCountdownTimer(channel, 1000, 1000, now - 2000);
        channel.countDownTimer.onTick(0);
        assertEquals("\uD83D\uDD34 LIVE", channel.binding.liveText.getText().toString());
        channel.countDownTimer.onFinish();
        assertEquals("\uD83D\uDD34 LIVE", channel.binding.liveText.getText().toString());
    }
}

/*
 * Robolectric tests of the stream player screen, reached through Screens.channel(row) and a click
 * on the channel page's image layout. Tests adjust the backend's stream status or channel list
 * body first, then check the headers the player sends, the fullscreen toggle, the error dialog's
 * retry counts, cleanup on destroy, the bundled clip fallback and the offline dialog. Ad timer
 * activity is observed through the identity of AdManager.facebookBanner.
 */
package com.torrivel.app_live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.widget.VideoView;

import app.ads.AdManager;
import app.dialog.LoopingPlayerListener;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.sun.net.httpserver.Headers;
import com.torrivel.app_live.Activity.ActivityStreamVideo;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StreamTest {
    /**
     * Backend.hits and Backend.requests are keyed by this path.
     */
    private static final String STREAM = "/stream/live.m3u8";

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Screens.installFromStore();
    }

    /** The stream of the channel in the given row of the first category. */
    private ActivityStreamVideo stream(int row) {
        // Opens the channel page for the row in the first category and builds the stream activity
        // its image click starts.
        Screens.channel(row).binding.imageLayout.performClick();
        return Screens.next();
    }

    @Test
    public void playsTheStreamWithItsHeadersAndTogglesFullscreen() {
        ActivityStreamVideo stream = stream(0);
        // A hidden progress bar is taken as the stream having opened.
        Screens.until(() -> stream.progressBar.getVisibility() == View.GONE);
        // The headers come from the channel list entry for row 0. If-Modified-Since depends on the
        // clock, so only its GMT suffix is checked.
        Headers headers = Backend.requests.get(STREAM);
        assertEquals("LiveFootball/23", headers.getFirst("User-Agent"));
        assertEquals("https://example.com/", headers.getFirst("Referer"));
        assertEquals("en-US,en", headers.getFirst("Accept-Language"));
        assertEquals("*/*", headers.getFirst("Accept"));
        assertTrue(headers.getFirst("If-Modified-Since").endsWith(" GMT"));
        assertEquals("https://example.com", headers.getFirst("Origin"));
        assertEquals("abc123", headers.getFirst("X-Token"));

        View fullscreen = stream.findViewById(R.id.exo_fullscreen_icon);
        // One click switches to landscape with FILL resize; the second returns to portrait with
        // FIT.
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, stream.getRequestedOrientation());
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FILL, stream.playerView.getResizeMode());
        fullscreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, stream.getRequestedOrientation());
        assertEquals(AspectRatioFrameLayout.RESIZE_MODE_FIT, stream.playerView.getResizeMode());

        // Idling 60 s of looper time replaces the banner object. After back finishes the screen,
        // 120 s pass with the banner unchanged, so the timers stopped with the screen.
        Object banner = AdManager.facebookBanner;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60000));
        assertNotSame(banner, AdManager.facebookBanner);
        stream.onBackPressed();
        assertTrue(stream.isFinishing());
        banner = AdManager.facebookBanner;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120000));
        assertSame(banner, AdManager.facebookBanner);
    }

    @Test
    public void withoutAnAgentTheUserAgentNamesTheVersionAndRelease() throws Exception {
        String list = Backend.file("channels/1");
        // Removes the agent text and the referer value from the channel list.
        Backend.bodies.put("/channels/1", list.replace("LiveFootball/23", "").replace("https://example.com/\"", "\""));
        ActivityStreamVideo stream = stream(0);
        Screens.until(() -> stream.progressBar.getVisibility() == View.GONE);
        Headers headers = Backend.requests.get(STREAM);
        // The User-Agent now starts with an empty name before "/23.0.0". Referer and
        // Accept-Language are then left out entirely.
        assertEquals("/23.0.0 (Linux;Android " + android.os.Build.VERSION.RELEASE + ") ExoPlayerLib/2.8.3", headers.getFirst("User-Agent"));
        assertFalse(headers.containsKey("Referer"));
        assertFalse(headers.containsKey("Accept-Language"));
    }

    @Test
    public void anErrorRetriesOnceSilentlyThenAsksToRetryOrGoBack() {
        // Every stream request answers 503 until the status is removed.
        Backend.statuses.put(STREAM, 503);
        ActivityStreamVideo stream = stream(0);
        // The channel page's interstitial has already shown its "Ad Showing" progress dialog.
        Screens.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        // Two opens as the screen prepares its source twice, then the one silent retry.
        assertEquals(3, Backend.hits(STREAM));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Server Response", shadowOf(dialog).getTitle().toString());

        // With the stream answering again, the positive button dismisses the dialog and one more
        // request succeeds, bringing the count from 3 to 4.
        Backend.statuses.remove(STREAM);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.run(100);
        assertFalse(dialog.isShowing());
        Screens.until(() -> stream.progressBar.getVisibility() == View.GONE);
        assertEquals(4, Backend.hits(STREAM));

        // Failing again, the retry and its one silent retry make 6 hits before a new dialog
        // appears, and its negative button finishes the screen.
        Backend.statuses.put(STREAM, 503);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Screens.until(() -> ShadowAlertDialog.getLatestAlertDialog() != dialog);
        assertEquals(6, Backend.hits(STREAM));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Screens.run(100);
        assertTrue(stream.isFinishing());
    }

    @Test
    public void destroyingTheScreenReleasesThePlayerAndStopsTheAdTimers() {
        // The screen is destroyed before the looper runs. The two initial opens still reach the
        // backend, but no retry follows within a second, and 120 s later the banner is unchanged.
        Backend.statuses.put(STREAM, 503);
        Screens.channel(0).binding.imageLayout.performClick();
        // No looper idle between creation and destroy, so the player's first reports come after it.
        Robolectric.buildActivity(ActivityStreamVideo.class, shadowOf(Screens.app()).getNextStartedActivity())
                .create().start().resume().pause().stop().destroy();
        Object banner = AdManager.facebookBanner;
        Screens.until(() -> Backend.hits(STREAM) == 2);
        Screens.run(1000);
        assertEquals(2, Backend.hits(STREAM));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(120000));
        assertSame(banner, AdManager.facebookBanner);
    }

    @Test
    public void noStreamAddressLoopsTheBundledClip() {
        // Row 2 of the first category has no stream address. The screen hides the player view,
        // plays the bundled football clip in a VideoView through the shared looping listener, and
        // never requests the stream.
        ActivityStreamVideo stream = stream(2);
        VideoView video = stream.findViewById(R.id.videoView);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals(View.GONE, stream.playerView.getVisibility());
        assertTrue(shadowOf(video).getVideoURIString().endsWith("/" + R.raw.football));
        assertSame(LoopingPlayerListener.instance, shadowOf(video).getOnPreparedListener());
        assertEquals(0, Backend.hits(STREAM));
    }

    @Test
    public void offlineShowsTheNoNetworkDialog() {
        // The channel page is opened while online, so only the stream screen meets the offline
        // state. The variable's type shows that SingleChannel is a VpnCheckActivity.
        app.dialog.VpnCheckActivity channel = Screens.channel(0);
        Screens.offline();
        ((com.torrivel.app_live.Activity.SingleChannel) channel).binding.imageLayout.performClick();
        ActivityStreamVideo stream = Screens.next();
        assertNotNull(Screens.dialog().findViewById(R.id.ok_btn));
        assertTrue(Screens.texts(Screens.dialog().getWindow().getDecorView()).contains("No internet connection"));
        stream.onBackPressed();
        assertTrue(stream.isFinishing());
    }
}

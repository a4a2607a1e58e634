/*
 * Plays a streaming channel whose URL and request headers arrive as intent extras, and shows
 * banner and interstitial ads on repeating timers; without a network it shows only a no-network
 * dialog. With a URL of "0" or empty, onCreate plays a bundled raw clip in a VideoView. Otherwise
 * it builds a data source factory from the extras, creates the player, and picks a media source by
 * the type derived from the URL path. A listener retries once on the first playback error and
 * shows a Retry/Back dialog on the next. Lifecycle methods call player.b_3.Y with false or true,
 * and the ad callbacks are removed on back or destroy.
 */
package com.torrivel.app_live.Activity;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.VideoView;

import com.torrivel.app_live.R;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.torrivel.app_live.Preferences;

import f.b.c.u;

import app.ads.AdManager;
import app.dialog.FinishStreamDialogListener;
import app.dialog.LoopingPlayerListener;
import app.dialog.PlayStreamDialogListener;
import app.dialog.VpnCheckActivity;
import g.e.b.b.d0;
import g.e.b.b.e0;
import g.e.b.b.e_2;
import g.e.b.b.m0.b0.i_2;
import g.e.b.b.m0.c0.f_2;
import g.e.b.b.m0.c0.j_2;
import g.e.b.b.m0.k_2;
import g.e.b.b.m0.m;
import g.e.b.b.m0.o;
import g.e.b.b.m0.x;
import g.e.b.b.q0.g_2;
import g.e.b.b.q0.l_2;
import g.e.b.b.q0.n;
import g.e.b.b.q0.s;
import g.e.b.b.w;
import g.e.b.b.y;

import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class ActivityStreamVideo extends VpnCheckActivity {
    /**
     * True means the next player error reloads the source once instead of showing the dialog. The
     * reload sets it to false, and showing the dialog sets it back to true.
     */
    public boolean retryPending = true;
    public d0 player;
    /**
     * Defaults are empty, but onCreate overwrites them with intent extras before
     * buildDataSourceFactory calls isEmpty on each, so they must be non-null by then. Each
     * extraHeaderN is expected as "Name: value"; for example "X-Key: abc" becomes header X-Key
     * with value abc.
     */
    public String channelUrl,userAgent=""  , extraHeader1 = "", extraHeader2 = "", extraHeader3 = "", extraHeader4 = "", extraHeader5 = "",  referer = "" ;
    public PlayerView playerView;
    /**
     * True is the portrait, fit-mode state; clicking the icon while it is true switches to
     * landscape fill mode and sets it to false.
     */
    public boolean isFullscreen=true;
    public String origin = "";
    public View progressBar;
    public ImageView fullscreenIcon ;
    /**
     * Created only in the streaming branch of onCreate, which is why the error listener checks it
     * for null.
     */
    public f.b.c.g_2.a dialogBuilder;
    /**
     * Hold the split results from the latest buildDataSourceFactory call: index 0 is the header
     * name and index 1 is the value.
     */
    public String [] extraHeader1Parts, extraHeader2Parts,extraHeader3Parts,extraHeader4Parts, extraHeader5Parts;
    /**
     * Both handlers are created with Looper.myLooper() in onCreate, so their runnables run on the
     * thread that ran onCreate; they stay null when there is no network.
     */
    public Handler bannerHandler;
    public Runnable bannerRunnable;
    public Runnable interstitialRunnable;
    public Handler interstitialHandler;

    @Override
    public void onBackPressed() {
        // Routes Back through onBackEvent so the ad timers stop and an interstitial is requested
        // before finishing.
        onBackEvent();
    }

    // platform default trust managers
    public TrustManager[] trustAllCerts = platformTrustManagers();

    /**
     * Initialising the factory with a null KeyStore selects the platform's default trust store.
     * Any failure becomes an IllegalStateException, which would stop the activity from being
     * constructed.
     */
    private static TrustManager[] platformTrustManagers() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            return tmf.getTrustManagers();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Static, so it is shared by every instance, by the track selector and by data sources built
     * with useBandwidthMeter true.
     */
    public static final l_2 BANDWIDTH_METER = new l_2();

    /**
     * Set once in the streaming branch of onCreate, before any createMediaSource call; every media
     * source type reads it.
     */
    public g_2.a dataSourceFactory;


    /**
     * The order is BackPressHook, player.h0(false), callback removal, interstitial, finish.
     * Exceptions from removing callbacks are swallowed, so the interstitial and finish still run.
     */
    private void onBackEvent() {
        BackPressHook.onBack();
        if (player != null) player.h0(false);
        try {
            if (bannerHandler != null)   bannerHandler.removeCallbacks(bannerRunnable);
            if (interstitialHandler != null)   interstitialHandler.removeCallbacks(interstitialRunnable);
        }
        catch (Exception e){
        }
        AdManager.showInterstitial(ActivityStreamVideo.this);
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before setContentView so the layout is inflated into a fullscreen window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_streaming);



        ConnectivityManager cm =
                (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = null;
        if (cm != null) {

            activeNetwork = cm.getActiveNetworkInfo();
        }
        // Counts as connected only when an active network reports CONNECTED; a null service or no
        // active network both mean not connected.
        boolean is_connected = activeNetwork != null &&
                activeNetwork.getState() == NetworkInfo.State.CONNECTED;

        // Without a connected network, no handlers, player or views are set up, so those fields
        // stay null. This is why onPause, onResume, onDestroy and onBackEvent check for null.
        if (is_connected) {

            bannerHandler = new Handler(Looper.myLooper());
            // Reassigns the shared static Preferences.preferences. If "banner_timer" is absent,
            // the period is 100000 ms, about 100 seconds.
            Preferences.preferences = this.getSharedPreferences("PreLoginPreferences", MODE_PRIVATE);
            int bannerTimer = Preferences.preferences.getInt("banner_timer", 100000);
            // The first banner loads at once. The runnable then reloads it every bannerTimer
            // milliseconds until its callbacks are removed.
            AdManager.showBanner(ActivityStreamVideo.this, this.findViewById(R.id.banner_container));
            bannerRunnable = new Runnable() {
                public void run() {
                    AdManager.showBanner(ActivityStreamVideo.this, ActivityStreamVideo.this.findViewById(R.id.banner_container));
                    bannerHandler.postDelayed(this, bannerTimer);
                }
            };
            bannerHandler.postDelayed(bannerRunnable, bannerTimer);

            interstitialHandler = new Handler(Looper.myLooper());
            Preferences.preferences = this.getSharedPreferences("PreLoginPreferences", MODE_PRIVATE);
            // Reads "inter_timer" with the same 100000 ms default as the banner period; the two
            // timers run independently.
            int interTimer = Preferences.preferences.getInt("inter_timer", 100000);
            // An interstitial is shown at creation and then every interTimer milliseconds. It is
            // shown again on leaving through onBackEvent.
            AdManager.showInterstitial(ActivityStreamVideo.this);
            interstitialRunnable = new Runnable() {
                public void run() {
                    AdManager.showInterstitial(ActivityStreamVideo.this);
                    interstitialHandler.postDelayed(this, interTimer);
                }
            };
            interstitialHandler.postDelayed(interstitialRunnable, interTimer);

            // Read here to choose between the bundled clip and a stream; "0" or an empty string
            // selects the clip.
            channelUrl = getIntent().getStringExtra("channel_url");
            playerView = findViewById(R.id.exoPlayerView);
            VideoView videoView = findViewById(R.id.videoView);
            progressBar =  findViewById(R.id.progressBar);

            if (channelUrl.equals("0") || channelUrl.isEmpty()) {
                // Builds an android.resource URI that points at the raw football clip packaged
                // with the app.
                String path = "android.resource://" + getPackageName() + "/" + R.raw.football;
                videoView.setVideoURI(Uri.parse(path));
                videoView.start();
                videoView.setOnPreparedListener(LoopingPlayerListener.instance);

                videoView.setVisibility(View.VISIBLE);
                playerView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);

            } else {

                // Installs the TLS socket factory as the process-wide default for
                // HttpsURLConnection, using the trust managers from platformTrustManagers.
                // Failures only print the stack trace, and playback setup continues.
                try {
                    SSLContext sc = SSLContext.getInstance("TLS");
                    sc.init(null, trustAllCerts, new java.security.SecureRandom());
                    HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
                } catch (KeyManagementException | NoSuchAlgorithmException e) {
                    e.printStackTrace();
                }
                dialogBuilder = new f.b.c.g_2.a(this);
                fullscreenIcon = findViewById(R.id.exo_fullscreen_icon);
                videoView.setVisibility(View.GONE);
                playerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.VISIBLE);


                // Reads channel_url again; the other extras follow. "main" becomes the Referer
                // value and "agent" the user agent.
                channelUrl = getIntent().getStringExtra("channel_url");
                referer = getIntent().getStringExtra("main");
                origin = getIntent().getStringExtra("origin");
                userAgent = getIntent().getStringExtra("agent");
                extraHeader1 = getIntent().getStringExtra("eh1");
                extraHeader2 = getIntent().getStringExtra("eh2");
                extraHeader3 = getIntent().getStringExtra("eh3");
                extraHeader4 = getIntent().getStringExtra("eh4");
                extraHeader5 = getIntent().getStringExtra("eh5");


                // Must come after the extras are read, because buildDataSourceFactory reads the
                // header fields; true attaches the shared BANDWIDTH_METER.
                dataSourceFactory = buildDataSourceFactory(true);

                g.e.b.b.g_2 renderersFactory = new g.e.b.b.g_2(this);

                // The track selector shares the static BANDWIDTH_METER that the data sources feed.
                g.e.b.b.o0.c trackSelector = new g.e.b.b.o0.c(new g.e.b.b.o0.a.a_2(BANDWIDTH_METER));

                e_2 loadControl = new e_2();


                // The player is built from the renderers factory, track selector and load control
                // shown above; the last argument is null.
                player = new d0(renderersFactory, trackSelector, loadControl, null);

                playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                playerView.setPlayer(player);
                playerView.setUseController(true);
                playerView.setControllerShowTimeoutMs(30000);
                playerView.requestFocus();


                // A null extension makes createMediaSource derive the type from the URI path.
                o mediaSource = createMediaSource(Uri.parse(channelUrl), null);

                // Both calls pass true, true: first the source wrapped in m, then the bare source.
                player.a(new m(mediaSource), true, true);

                player.a(mediaSource, true, true);


                player.b_3.Y(true);

                // Only y, l, c, j, d and b have bodies; the other callbacks are empty.
                player.b_3.m0(new y.b() {
                    @Override
                    public void y(x trackGroups, g.e.b.b.o0.g_2 trackSelections) {
                        Log.d("API_REQUEST", "onTracksChanged: " + trackGroups.a);
                    }


                    @Override
                    public void B(boolean isLooping) {

                    }

                    @Override
                    public void C(w playbackParameters) {

                    }

                    @Override
                    public void l(g.e.b.b.h_2 error) {

                        Log.e("API_REQUEST", "onPlayerError: ", error);
                        // Example: the first error builds a fresh media source from channelUrl,
                        // calls Y(true) and clears the flag. A second error calls h0(false), shows
                        // the dialog and re-arms the flag, so a third error reloads again.
                        if(retryPending) {
                            player.a(createMediaSource(Uri.parse(channelUrl), null), true, true);
                            player.b_3.Y(true);
                            retryPending = false;
                        }else{
                            player.h0(false);

                            // Fills the builder with an icon, a title, a message, a "Retry" button
                            // bound to PlayStreamDialogListener and a "Back" button bound to
                            // FinishStreamDialogListener, then builds and shows the dialog.
                            if (ActivityStreamVideo.this.dialogBuilder != null) {
                                ActivityStreamVideo.this.dialogBuilder.a.c = R.drawable.ic_info_24;
                                ActivityStreamVideo.this.dialogBuilder.a.e = "Server Response";
                                ActivityStreamVideo.this.dialogBuilder.a.l = false;
                                ActivityStreamVideo.this.dialogBuilder.a.g = "Please check different server. This server may be down or Your wifi/internet is slow. ";
                                ActivityStreamVideo.this.dialogBuilder.a.h = "Retry";
                                ActivityStreamVideo.this.dialogBuilder.a.i = new PlayStreamDialogListener(ActivityStreamVideo.this);
                                ActivityStreamVideo.this.dialogBuilder.a.j = "Back";
                                ActivityStreamVideo.this.dialogBuilder.a.k = new FinishStreamDialogListener(ActivityStreamVideo.this);
                                ActivityStreamVideo.this.dialogBuilder.a().show();
                            }
                            retryPending = true;
                        }
                    }

                    @Override
                    public void n() {
                    }

                    @Override
                    public void c(boolean isLoading) {
                        Log.d("API_REQUEST", "onLoadingChanged: " + isLoading);
                    }

                    @Override
                    public void j(e0 timeline, Object manifest, int reason) {

                        Log.d("API_REQUEST", "onTimelineChanged: ");
                    }

                    @Override
                    public void d(int reason) {

                        Log.d("API_REQUEST", "onPositionDiscontinuity: " + true);
                    }

                    @Override
                    public void k(int repeatMode) {

                    }

                    @Override
                    public void b(boolean playWhenReady, int playbackState) {
                        Log.d("API_REQUEST", "onPlayerStateChanged: " + playWhenReady);
                        // State 3 hides the progress bar, both in this check and in case 3. State
                        // 2 shows it, and any other state leaves it as it is.
                        if (playbackState == 3) {
                            progressBar.setVisibility(View.GONE);
                        }
                        switch (playbackState) {
                            case 3:
                                progressBar.setVisibility(View.GONE);
                                break;
                            case 2:
                                progressBar.setVisibility(View.VISIBLE);
                                break;
                            default:
                                break;
                        }
                    }
                });

                findViewById(R.id.exo_fullscreen_icon).setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {

                        // Example: the first click sets landscape, the shrink icon and FILL mode
                        // with immersive system UI; the next click restores portrait, the expand
                        // icon, FIT mode and system UI flags 0.
                        if (isFullscreen) {
                            isFullscreen = false;
                            fullscreenIcon.setImageDrawable(f.i.c.a.b(getApplicationContext(), R.drawable.ic_fullscreen_skrink));
                            ActivityStreamVideo.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FILL);
                            try {
                                // Exceptions in this block are swallowed, so the orientation, icon
                                // and resize change made above still stand.
                                ActivityStreamVideo.this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                                // When p() is not null, delegate.q is set to true and g(false) is
                                // called, only if q was false, so repeated clicks do not call g
                                // twice.
                                if (p() != null) {
                                    u delegate = p();
                                    if (!delegate.q) {
                                        delegate.q = true;
                                        delegate.g(false);
                                    }
                                }
                            } catch (Exception e) {
                            }

                        } else {
                            // Clearing the system UI flags to 0 undoes the immersive, fullscreen
                            // and hide-navigation flags set on the other branch.
                            ActivityStreamVideo.this.getWindow().getDecorView().setSystemUiVisibility(0);
                            if (p() != null) {
                                u delegate = p();
                                // Mirrors the entry branch: q is reset to false and g(false) is
                                // called only when q was true.
                                if (delegate.q) {
                                    delegate.q = false;
                                    delegate.g(false);
                                }
                            }
                            fullscreenIcon.setImageDrawable(f.i.c.a.b(getApplicationContext(), R.drawable.ic_fullscreen_expand));
                            isFullscreen = true;
                            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                            playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
                        }
                    }
                });
                Log.d("INFO", "ActivityVideoPlayer");
            }
        }
        else{
          // No handlers, player or views are set up on this path, so the ad timers never start.
          showNoNetworkDialog();
        }

    }


    @Override
    public void onPause() {
        super.onPause();
        // The null check covers the no-network path and the bundled-clip path, where no player is
        // created.
        if(player != null)
        player.b_3.Y(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing both callbacks here means no banner or interstitial runnable fires after the
        // activity is destroyed, even if Back was never pressed.
        if (player != null) player.i0();
        if (bannerHandler != null) bannerHandler.removeCallbacks(bannerRunnable);
        if (interstitialHandler != null) interstitialHandler.removeCallbacks(interstitialRunnable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // While isVpnActive reports true, Y(false) is called and the VPN dialog is shown on every
        // resume; otherwise Y(true) is called.
        if(isVpnActive()){
            if(player != null)
                player.b_3.Y(false);
            this.showVpnDialog();
        }
        else{
            if(player != null)
                player.b_3.Y(true);
        }
    }


    public g_2.a buildDataSourceFactory(boolean useBandwidthMeter) {
        // False gives a null meter; createMediaSource passes false for one data source factory in
        // types 1 and 0.
        l_2 bandwidthMeter = useBandwidthMeter ? BANDWIDTH_METER : null;

        // Formats the current time with the device's default locale and time zone, then appends a
        // literal "GMT". It is sent only as If-Modified-Since.
        SimpleDateFormat format = new SimpleDateFormat("EEE, d MMM yyyy HH:mm:ss 'GMT'");
        String last_modified = format.format(new Date());

        String sUserAgent;

        // With no "agent" extra, the user agent is "/", the app's versionName ("?" if the lookup
        // fails), the Android release in parentheses, and the ExoPlayerLib token.
        if(userAgent.isEmpty()){
            String appName = "?";
            try {
                appName = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
            } catch(PackageManager.NameNotFoundException e) {
            }
            sUserAgent = "/" + appName + " (Linux;Android " + Build.VERSION.RELEASE + ") " + "ExoPlayerLib"  + "/2.8.3";

        }
        else{
            sUserAgent = userAgent;
        }

        // Passes the chosen user agent and meter, two 8000 values and true to the HTTP factory;
        // all headers below are added to this factory.
        s httpDataSourceFactory = new g.e.b.b.q0.p(sUserAgent, bandwidthMeter,
                8000, 8000,
                true);

        // Referer, Accept-Language, Accept and If-Modified-Since are added only together, when
        // referer is non-empty; Origin is independent of it.
        if (!referer.isEmpty()) {
            httpDataSourceFactory.b("Referer", referer);
            httpDataSourceFactory.b("Accept-Language", "en-US,en");
            httpDataSourceFactory.b("Accept", "*/*");
            httpDataSourceFactory.b("If-Modified-Since", last_modified);
        }
        if (!origin.isEmpty()) {httpDataSourceFactory.b("Origin", origin);}
        // Each extra header is split on ": ". The name is index 0 and the value is index 1, so any
        // text after a second ": " is dropped.
        if (!extraHeader1.isEmpty()) { extraHeader1Parts = extraHeader1.split(": "); httpDataSourceFactory.b(extraHeader1Parts[0], extraHeader1Parts[1]);}
        if (!extraHeader2.isEmpty()) { extraHeader2Parts = extraHeader2.split(": "); httpDataSourceFactory.b(extraHeader2Parts[0], extraHeader2Parts[1]);}
        if (!extraHeader3.isEmpty()) { extraHeader3Parts = extraHeader3.split(": "); httpDataSourceFactory.b(extraHeader3Parts[0], extraHeader3Parts[1]);}
        if (!extraHeader4.isEmpty()) { extraHeader4Parts = extraHeader4.split(": "); httpDataSourceFactory.b(extraHeader4Parts[0], extraHeader4Parts[1]);}
        if (!extraHeader5.isEmpty()) { extraHeader5Parts = extraHeader5.split(": "); httpDataSourceFactory.b(extraHeader5Parts[0], extraHeader5Parts[1]);}
        // Wraps the HTTP factory with the context and the same meter, and returns the result as
        // the factory the media sources use.
        return new n(this, bandwidthMeter, httpDataSourceFactory);
    }

    /**
     * Gets a type from the extension when one is given, otherwise from the URI path; a null path
     * gives 3. The type then selects one of four source constructions.
     */
    public o createMediaSource(Uri uri, String extension) {
        int type;
        if (TextUtils.isEmpty(extension)) {
            String path = uri.getPath();
            // no path: treated as a plain progressive stream
            type = path == null ? 3 : g.e.b.b.r0.w.r(path);
        } else {
            type = g.e.b.b.r0.w.r(".".concat(extension));
        }
        switch (type) {
            case 2:
                g.e.b.b.m0.c0.b hlsDataSourceFactory = new g.e.b.b.m0.c0.b(this.dataSourceFactory);
                // Type 2 wraps the dataSourceFactory field for the source and for its playlist
                // tracker, and passes 3 to both.
                return new j_2(uri, hlsDataSourceFactory, f_2.a, new g.e.b.b.m0.h_2(), 3, new g.e.b.b.m0.c0.p.a(hlsDataSourceFactory, 3, new g.e.b.b.m0.c0.p.e_2()), false, null, null);
            case 1:
                // Types 1 and 0 use a new factory without a bandwidth meter for one argument and
                // the dataSourceFactory field for another.
                return new g.e.b.b.m0.d0.e_2(null, Objects.requireNonNull(uri), buildDataSourceFactory(false), new g.e.b.b.m0.d0.f.b(), new g.e.b.b.m0.d0.a.a_2(dataSourceFactory), new g.e.b.b.m0.h_2(), 3, 30000L, null, null);
            case 0:
                return new g.e.b.b.m0.b0.f_2(null, Objects.requireNonNull(uri), buildDataSourceFactory(false), new g.e.b.b.m0.b0.l.c(), new i_2.a(this.dataSourceFactory), new g.e.b.b.m0.h_2(), 3, -1L, null, null);
            case 3:
                // Type 3 reads directly from the dataSourceFactory field.
                return new k_2(uri, dataSourceFactory, new g.e.b.b.j0.c(), -1, null, 1048576, null, null);

            default:
                // Any other type fails setup; for example, type 4 throws "Unsupported data: 4".
                throw new IllegalStateException("Unsupported data: " + type);
        }
    }
}

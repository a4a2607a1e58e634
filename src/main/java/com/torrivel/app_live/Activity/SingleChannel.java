/*
 * Shows one channel's detail screen from intent extras: image, name, category, start time and an
 * HTML description in a WebView. onCreate compares the "livetime" extra with the current clock and
 * either marks the channel live with a blinking label or starts a LiveCountdownTimer, which
 * onDestroy cancels. It also shows a banner and a counted interstitial, and at most one native ad
 * chosen by the same priority flags as the home screen; the VPN check runs again on every resume.
 */
package com.torrivel.app_live.Activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.torrivel.app_live.R;
import com.startapp.sdk.ads.banner.Mrec;
import com.squareup.picasso.Picasso;

import app.dialog.VpnCheckActivity;
import app.dialog.LiveCountdownTimer;
import app.dialog.FacebookNativeAdListener;
import app.dialog.AdMobLoadListener;
import app.dialog.AdMobNativeAdListener;
import app.dialog.OpenStreamListener;
import app.dialog.SingleChannelBackListener;
import app.dialog.RateAppChannelListener;
import app.dialog.ShareChannelListener;
import app.ads.AdManager;
import app.databinding.ArticleDetailBinding;

import com.torrivel.app_live.Preferences;

import g.e.b.d.a.u.k_2;
import g.e.b.d.h.a.bn2;
import g.e.b.d.h.a.el2;
import g.e.b.d.h.a.fk2;
import g.e.b.d.h.a.i5;
import g.e.b.d.h.a.lk2;
import g.e.b.d.h.a.mj2;
import g.e.b.d.h.a.qa;
import g.e.b.d.h.a.qk2;
import g.e.b.d.h.a.uj2;
import g.e.b.d.h.a.ym2;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class SingleChannel extends VpnCheckActivity {

    public static final int DEFAULT_INDEX = 0;
    public ArticleDetailBinding binding;
    /**
     * Set only when the start time is not yet past; otherwise it stays null, which is why
     * onDestroy checks before cancelling.
     */
    public CountDownTimer countDownTimer;



    @SuppressLint({"SetTextI18n", "SetJavaScriptEnabled"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_single_channel);

        String showBanner = Preferences.getString(this,"single_channel");
        if (showBanner.equals("1")) {
            AdManager.showBanner(this, findViewById(R.id.banner_container));
        }

        ImageView rateUs = findViewById(R.id.rate_us);
        rateUs.setOnClickListener(new RateAppChannelListener(this));


        //-----------  Show Interstitial with Counter  ---------------------------------------------------

        AdManager.showInterstitialWithCounter(this);
        Intent intent = getIntent();
        String image = intent.getStringExtra("channel_image");

        Picasso.with(this).load(image).into(binding.imageView, null);

        binding.backButton.setOnClickListener(new SingleChannelBackListener(this));

        String timeStart = "Time : " + intent.getStringExtra("livetime");


        binding.matchTime.setText(timeStart);
        binding.toolbarTitle.setText(intent.getStringExtra("category_name"));
        binding.channelTitle.setText(intent.getStringExtra("channel_name"));
        // The description extra goes into the body unescaped, styled as white centred text on grey
        // with no margins; a missing extra shows as the word null, as Java string concatenation
        // gives.
        String category_desc = "<html><head><style data=\"text/css\">a {\n" +
                "      color: red;\n" +
                "      }"+"body{" +
                "width: 100%;" +
                "color: #ffffff;" +
                "background-color:#5C5C5C;" +
                "text-align:center;" +
                "font-size:15px;" +
                "margin-left:0px;" +
                "margin:0px;" +
                "padding:0px;" +
                "}" +
                "</style></head>" +
                "<body>" +
                intent.getStringExtra("channel_description") +
                "</body></html>";


        // A null base URL is passed, and the content is declared as UTF-8 HTML.
        binding.description.loadDataWithBaseURL(null, category_desc, "text/html; " +
                "charset=UTF-8", "utf-8", null);

        String catTime = intent.getStringExtra("livetime");
        // The start time must match dd-MM-yyyy HH:mm; a parse failure leaves matchDate null, and
        // then neither the live label nor the countdown is set up.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");
        Date matchDate = null;
        try {
            matchDate = sdf.parse(catTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }


        Calendar mTimeCalendar = Calendar.getInstance(TimeZone.getDefault());

        // The current time is formatted to a dd/MM/yyyy HH:mm:ss string and parsed back with sdf1,
        // giving a Date cut to whole seconds in the default time zone, the same zone sdf uses.
        String date = String.format("%02d", mTimeCalendar.get(Calendar.DAY_OF_MONTH)) + "/"
                + String.format("%02d", mTimeCalendar.get(Calendar.MONTH) + 1) + "/"
                + String.format("%02d", mTimeCalendar.get(Calendar.YEAR)) + " " +
                String.format("%02d", mTimeCalendar.get(Calendar.HOUR_OF_DAY)) + ":" +
                String.format("%02d", mTimeCalendar.get(Calendar.MINUTE)) + ":" +
                String.format("%02d", mTimeCalendar.get(Calendar.SECOND));

        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        Date crntDateTime = null;
        try {
            crntDateTime = sdf1.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (matchDate != null) {
            // The difference is seconds since the start: 90 seconds after the start gives 90 and
            // the live label, while exactly at the start or before it gives 0 or less and the
            // countdown.
            long leftTime = TimeUnit.MILLISECONDS.toSeconds(crntDateTime.getTime() - matchDate.getTime());
            // Dividing by 1000 and multiplying back drops any milliseconds; a time parsed at
            // minute precision already has none, so timeMatch equals matchDate's epoch
            // milliseconds.
            String startTime = Long.toString(matchDate.getTime() / 1000L);
            long timeMatch = Long.parseLong(startTime) * 1000L;

            if (leftTime > 0) {
                AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
                anim.setDuration(300); //You can manage the blinking time with this parameter
                anim.setStartOffset(20);
                anim.setRepeatMode(Animation.REVERSE);
                anim.setRepeatCount( Animation.INFINITE);
                binding.liveText.startAnimation(anim);
                binding.liveText.setBackgroundColor(Color.RED);
                binding.liveText.setText("\uD83D\uDD34 LIVE");
                binding.liveText.setTextColor(Color.WHITE);

            } else {
                // The start time in epoch milliseconds is passed as both the first and the third
                // argument, with a 1000 ms interval, and the started timer is kept so it can be
                // cancelled later.
                countDownTimer = new LiveCountdownTimer(this, timeMatch, 1000,
                        timeMatch).start();
            }
        }
        binding.description.getSettings().setJavaScriptEnabled(true);
        binding.description.requestFocusFromTouch();

        binding.description.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links open outside the WebView through ACTION_VIEW; returning
                // false lets the WebView itself handle every other URL.
                if (url != null && (url.startsWith("http://")
                        || url.startsWith("https://"))) {
                    view.getContext().startActivity(
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return true;
                } else {
                    return false;
                }
            }
        });

        binding.shareButton.setOnClickListener(new ShareChannelListener(this));

        // The listener receives the whole launching intent, not single extras.
        binding.imageLayout.setOnClickListener(new OpenStreamListener(this, intent));

        boolean adEnabled = Preferences.getBoolean(this,"user_purchased");
        // A true user_purchased flag skips the native ad; otherwise the first flag equal to "1"
        // wins, Facebook before AdMob before StartApp.
        if (!adEnabled) {
            String fpNative = Preferences.getString(this,"fb_native_priority");
            String amNative = Preferences.getString(this,"admob_native_priority");
            String stNative = Preferences.getString(this,"StartAppNative");
            if (fpNative.equals("1")) {
                String fbNativeId = Preferences.getString(this,"fb_native_id");
                // This layout is not attached to any view here; it is handed with the ad to
                // FacebookNativeAdListener.
                final NativeAdLayout nativeAdLayout = new NativeAdLayout(this);
                final NativeAd nativeAd = new NativeAd(this, fbNativeId);

                FacebookNativeAdListener adListener = new FacebookNativeAdListener(this, nativeAdLayout, nativeAd);

                // Load the Native Ad into the Native Ad View
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(adListener).build());
            } else if (amNative.equals("1")) {
                String admobNativeId = Preferences.getString(this,"admob_native_id");
                // The AdMob ad is placed into native_container through AdMobNativeAdListener; the
                // steps match loadAdmobNativeAds on the home screen, with the callbacks moved into
                // named listener classes.
                LinearLayout container = findViewById(R.id.native_container);
                fk2 clientFactory = qk2.j.b;
                qa adapterCreator = new qa();
                el2 loaderBuilder = (el2) new lk2(clientFactory, this, admobNativeId, adapterCreator).b(this, false);
                k_2.a nativeAdListener = new AdMobNativeAdListener(this, container);
                try {
                    loaderBuilder.D5(new i5(nativeAdListener));
                } catch (RemoteException e) {
                    g.e.b.d.c.a.E2("Failed to add google native ad listener", e);
                }
                AdMobLoadListener loadListener = new AdMobLoadListener(this);
                try {
                    loaderBuilder.X4(new mj2(loadListener));
                } catch (RemoteException e) {
                    g.e.b.d.c.a.E2("Failed to set AdListener.", e);
                }
                // Starting at null means a failed build leaves it null and the request below is
                // skipped.
                g.e.b.d.a.d adLoader = null;
                try {
                    adLoader = new g.e.b.d.a.d(this, loaderBuilder.Q5());
                } catch (RemoteException e) {
                    g.e.b.d.c.a.z2("Failed to build AdLoader.", e);
                }
                bn2 requestBuilder = new bn2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                ym2 adRequest = new ym2(requestBuilder);
                try {
                    if (adLoader != null) adLoader.b.z5(uj2.a(adLoader.a_4, adRequest));
                } catch (RemoteException e) {
                    g.e.b.d.c.a.z2("Failed to load ad.", e);
                }
            } else if (stNative.equals("1")) {
                Mrec mrec = new Mrec(this);
                // The StartApp Mrec is added straight into the native container, with no listener
                // or separate load call here.
                binding.nativeContainer.addView(mrec);
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();

        if (isVpnActive()) {
            showVpnDialog();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks once the screen is gone; when the channel was already
        // live no timer exists and nothing is done.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}

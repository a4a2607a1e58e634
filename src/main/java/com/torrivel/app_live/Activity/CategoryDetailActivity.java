/*
 * Shows the list for one category and fills ad slots inside it. onCreate wires the toolbar, an
 * optional custom banner and refresh handling, then checks connectivity and VPN state before
 * loadCategoryItems queues a Volley GET whose outcome goes to CategoryResponseListener or
 * CategoryErrorListener. The items list is the shared state: loadCategoryItems recreates it empty,
 * and the two native-ad methods scan it, putting Google native ads into LinearLayout entries and
 * Facebook NativeAd views into NativeAdLayout entries. requestUrl and facebookNativeId are set
 * only on the connected path of onCreate, so loads and Facebook ads depend on that path having
 * run.
 */
package com.torrivel.app_live.Activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.torrivel.app_live.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.squareup.picasso.Picasso;
import com.torrivel.app_live.Preferences;

import app.ads.AdManager;
import app.adapter.ChannelAdapter;
import app.databinding.MainAdBinding;
import app.dialog.CategoryBackListener;
import app.dialog.CategoryErrorListener;
import app.dialog.CategoryRefreshListener;
import app.dialog.CategoryResponseListener;
import app.dialog.OpenUrlCategoryListener;
import app.dialog.RateAppCategoryListener;
import app.dialog.ToolbarClickListener;
import app.dialog.VpnCheckActivity;

import g.e.b.d.a.m;
import g.e.b.d.h.a.a5;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on the inherited isVpnActive, showVpnDialog and showNoNetworkDialog to decide whether the
 * category request is sent at all.
 */
public class CategoryDetailActivity extends VpnCheckActivity {
    public MainAdBinding binding;
    public RecyclerView recyclerView;
    public ChannelAdapter channelAdapter;
    public RelativeLayout notFoundLayout;
    public ProgressBar progressBar;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Built in onCreate as HomeActivity.catListUrl followed by the intent extra id; it stays null
     * when onCreate found no network, and loadCategoryItems sends whatever it holds.
     */
    public String requestUrl;
    public static final int ZERO = 0;
    /**
     * Mixed entries: the ad loaders act only on LinearLayout and NativeAdLayout objects and skip
     * the rest; each call to loadCategoryItems swaps in a new empty list, dropping entries from an
     * earlier load.
     */
    public ArrayList<Object> items;
    /**
     * Read from the fb_native_id preference only when connected, then passed to each NativeAd
     * built in loadFacebookNativeAds.
     */
    public String facebookNativeId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (MainAdBinding) f.l.d.a(this,R.layout.activity_category_detail_list);
        AdManager.showInterstitialWithCounter(CategoryDetailActivity.this);
        recyclerView = findViewById(R.id.recyclerView);
        notFoundLayout = findViewById(R.id.not_found_layout);
        progressBar = findViewById(R.id.progress_bar);
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        ImageView back = findViewById(R.id.back);
        // Starts in the loading state with the list and not-found layout hidden and the progress
        // bar shown; nothing in this class reverses these, so that is left to code run after the
        // request.
        recyclerView.setVisibility(View.GONE);
        notFoundLayout.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        swipeRefresh = findViewById(R.id.swipe_refresh);

        binding.shareImage.setOnClickListener(new ToolbarClickListener(CategoryDetailActivity.this));

        // Any exception while reading or applying the custom banner settings is swallowed, so a
        // failure here leaves adLayout with its layout-defined visibility and onCreate carries on.
        try {
            String c_banner_show = Preferences.getString(CategoryDetailActivity.this,"c_banner_show");
            String ad_title = Preferences.getString(CategoryDetailActivity.this,"custom_ad_title");
            String ad_image = Preferences.getString(CategoryDetailActivity.this,"c_banner_image");
            String ad_url = Preferences.getString(CategoryDetailActivity.this,"c_banner_url");
            // Only the value 1 shows the banner; the open button then launches ad_url through
            // OpenUrlCategoryListener.
            if (c_banner_show.equalsIgnoreCase("1")){
                binding.adTitle.setText(ad_title);
                Picasso.with(this).load(ad_image).into(binding.adImage, null);
                binding.openButton.setOnClickListener(new OpenUrlCategoryListener(CategoryDetailActivity.this,ad_url));
                binding.adLayout.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){

        }

        toolbarTitle.setText(getIntent().getStringExtra("category_name"));
        findViewById(R.id.rate_us).setOnClickListener(new RateAppCategoryListener(CategoryDetailActivity.this));

        // Counts as connected only when the active network reports CONNECTED; a missing
        // ConnectivityManager or no active network is treated as offline.
        ConnectivityManager connMgr = (ConnectivityManager) CategoryDetailActivity.this.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        if (connMgr!=null)
        {
            NetworkInfo activeNetwork = connMgr.getActiveNetworkInfo();
            isConnected = activeNetwork != null && activeNetwork.getState() == NetworkInfo.State.CONNECTED;
        }
        if (isConnected) {

            facebookNativeId = Preferences.getString(CategoryDetailActivity.this, "fb_native_id");
            if (Preferences.getString(CategoryDetailActivity.this, "banner_category").equals("1")) {
                AdManager.showBanner(CategoryDetailActivity.this, findViewById(R.id.banner_container));
            }
            // The back and swipe-to-refresh listeners are attached only on this path, so offline
            // neither is wired.
            back.setOnClickListener(new CategoryBackListener(CategoryDetailActivity.this));
            requestUrl = HomeActivity.catListUrl + getIntent().getStringExtra("id");
            swipeRefresh.setOnRefreshListener(new CategoryRefreshListener(this));

            // With a VPN active no request is sent and the screen stays in its loading state
            // behind the VPN dialog.
            if (isVpnActive()) {
                showVpnDialog();
            } else {
                loadCategoryItems();
            }
        }
        else {
            // Offline, requestUrl and facebookNativeId stay null and no load is attempted.
            showNoNetworkDialog();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Repeats the VPN check each time the activity comes back to the foreground, so a VPN
        // turned on while away is caught.
        if (isVpnActive()){
            showVpnDialog();
        }
    }

    public final String formatDate(String rawDate){
        // A null rawDate throws NullPointerException here, outside the try; contains matches Gmt
        // anywhere but the next line removes only the form with a leading space.
        if (rawDate.contains("Gmt"))
        {
            rawDate = rawDate.replaceAll(" Gmt", "");
        }
        try {
            // The input is read as yyyy-MM-dd HH:mm:ss in GMT and written as dd-MM-yyyy HH:mm in
            // the device zone, so a time of 14:30:00 comes out as 16:30 on a device at UTC+2,
            // seconds dropped; parse(String) reads from the start and ignores trailing text.
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            f.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date d = f.parse(rawDate);
            SimpleDateFormat formatter = new SimpleDateFormat("dd-MM-yyyy HH:mm");
            formatter.setTimeZone(TimeZone.getDefault());
            rawDate = formatter.format(d);
        } catch (Exception exception) {
        }
        // If parsing failed, the input is returned as it stood after the Gmt strip, so callers get
        // either the local form or roughly the raw text.
        return rawDate;
    }

    /**
     * Each LinearLayout in items gets its own loader and request, and other entry types are
     * skipped. items is created only by loadCategoryItems, so calling this earlier throws
     * NullPointerException.
     */
    public final void loadAdmobNativeAds() {
        // One ad unit id from preferences is shared by every container in the loop.
        String adUnitId = Preferences.getString(CategoryDetailActivity.this,"admob_native_id");
        for (int i = 0; i < items.size(); i++)
        {
            Object object = items.get(i);
            if (object instanceof LinearLayout)
            {
                final LinearLayout container = (LinearLayout) object;

                fk2 clientFactory = qk2.j.b;
                qa adapterFactory = new qa();
                // Each LinearLayout gets its own loader client built with this activity as
                // context, so containers load independently.
                el2 loaderClient = (el2)(new lk2(clientFactory, CategoryDetailActivity.this, adUnitId, adapterFactory)).b(CategoryDetailActivity.this, false);
                g.e.b.d.a.u.k_2.a onUnifiedNativeAdLoadedListener = new g.e.b.d.a.u.k_2.a() {
                    @Override
                    public void e(g.e.b.d.a.u.k_2 unifiedNativeAd) {
                        // Runs when an ad arrives; it inflates nativ_layout_admob, registers the
                        // media, headline, body, call-to-action and icon views, then fills them
                        // from the ad.
                        @SuppressWarnings("ConstantConditions") UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);
                        adView.setMediaView(adView.findViewById(R.id.media_view));
                        adView.setHeadlineView(adView.findViewById(R.id.primary));
                        adView.setBodyView(adView.findViewById(R.id.body));
                        adView.setCallToActionView(adView.findViewById(R.id.cta));
                        adView.setIconView(adView.findViewById(R.id.icon));
                        ((TextView) adView.getHeadlineView()).setText(unifiedNativeAd.c());
                        // A missing body or call-to-action is made INVISIBLE, so it keeps its
                        // space and the layout does not shift.
                        if (unifiedNativeAd.a() == null) {
                            adView.getBodyView().setVisibility(View.INVISIBLE);
                        } else {
                            ((TextView) adView.getBodyView()).setText(unifiedNativeAd.a());
                            adView.getBodyView().setVisibility(View.VISIBLE);
                        }
                        if (unifiedNativeAd.b() == null) {
                            adView.getCallToActionView().setVisibility(View.INVISIBLE);
                        } else {
                            ((Button) adView.getCallToActionView()).setText(unifiedNativeAd.b());
                            adView.getCallToActionView().setVisibility(View.VISIBLE);
                        }
                        a5 nativeAdImpl = (a5) unifiedNativeAd;
                        // When the c field of the ad is null the icon is set GONE, freeing its
                        // space, unlike body and call-to-action above.
                        if (nativeAdImpl.c == null) {
                            adView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b_3);
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }
                        adView.setNativeAd(unifiedNativeAd);
                        // Clearing first means only the latest ad view occupies the container if
                        // another ad is delivered later.
                        container.removeAllViews();
                        container.addView(adView);
                    }
                };
                // Each RemoteException in this sequence is caught and logged with a message, so
                // one failed step does not stop the later steps or the remaining containers.
                try {
                    loaderClient.D5(new i5(onUnifiedNativeAdLoadedListener));
                } catch (RemoteException e) {
                    g.e.b.d.c.a.E2("Failed to add google native ad listener", e);
                }
                // Load failures are only logged, and the container keeps whatever it already
                // showed.
                g.e.b.d.a.c onFailedListener = new g.e.b.d.a.c() {
                    @Override
                    public void t(m adError) {
                        Log.e("failed", "onAdFailedToLoad: ");
                    }
                };

                try {
                    loaderClient.X4(new mj2(onFailedListener));
                } catch (RemoteException e) {
                    g.e.b.d.c.a.E2("Failed to set AdListener.", e);
                }

                g.e.b.d.a.d adLoader;
                try {
                    adLoader = new g.e.b.d.a.d(CategoryDetailActivity.this, loaderClient.Q5());
                } catch (RemoteException e) {
                    g.e.b.d.c.a.z2("Failed to build AdLoader.", e);
                    // A null loader means the request below is skipped for this container.
                    adLoader = null;
                }
                bn2 requestBuilder = new bn2();
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                ym2 adRequest = new ym2(requestBuilder);
                try {
                    // The request is sent last, after both listeners are attached, so its outcome
                    // reaches them.
                    if (adLoader != null) adLoader.b.z5(uj2.a(adLoader.a_4, adRequest));
                } catch (RemoteException e) {
                    g.e.b.d.c.a.z2("Failed to load ad.", e);
                }
            }
        }
    }

    /**
     * One NativeAd is created per NativeAdLayout in items. It uses facebookNativeId, which is
     * set only on the connected path of onCreate.
     */
    public final void loadFacebookNativeAds() {
        for (int i = 0; i < items.size(); i++){
            Object object = items.get(i);
            if (object instanceof NativeAdLayout) {
                final NativeAdLayout adContainer = (NativeAdLayout) object;
                // A new NativeAd and listener are made per container, and the listener captures
                // both, so each loaded ad fills only its own NativeAdLayout.
                final NativeAd nativeAd = new NativeAd(CategoryDetailActivity.this, facebookNativeId);
                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {
                        // Native ad finished downloading all assets
                    }

                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.i("CheckAds", adError.getErrorMessage());
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.i("CheckAds", "Loaded");
                        // Inflate Native Ad into Container
                        nativeAd.unregisterView();
                        try {
                            LayoutInflater inflater = LayoutInflater.from(CategoryDetailActivity.this);
                            // Inflated without attaching so the next line can add it; existing
                            // children of adContainer are kept, unlike the Google path, which
                            // clears first.
                            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, adContainer, false);
                            adContainer.addView(adView);
                            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                            AdOptionsView adOptionsView = new AdOptionsView(CategoryDetailActivity.this, nativeAd, adContainer);
                            // The choices container is emptied before the AdOptionsView goes in at
                            // index 0, so it holds exactly one options view.
                            adChoicesContainer.removeAllViews();
                            adChoicesContainer.addView(adOptionsView, 0);
                            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                            nativeAdTitle.setText(nativeAd.getAdvertiserName());
                            nativeAdBody.setText(nativeAd.getAdBodyText());
                            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                            // Without a call to action the button turns INVISIBLE but keeps its
                            // space, and its text is still set.
                            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
                            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
                            // Only the title and the call-to-action button are passed as clickable
                            // views; the media and icon views are registered separately in the
                            // next call.
                            ArrayList<View> clickableViews = new ArrayList<>();
                            clickableViews.add(nativeAdTitle);
                            clickableViews.add(nativeAdCallToAction);
                            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
                            Log.i("CheckAds", "Final Shows");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                        // Native ad clicked
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        Log.e("Impress", "onLoggingImpression: Native");
                    }
                };
                // Loading is asynchronous, and onAdLoaded fills the container later.
                nativeAd.loadAd(
                        nativeAd.buildLoadAdConfig()
                                .withAdListener(nativeAdListener)
                                .build());
            }
        }
    }

    // Load category items
    public final void loadCategoryItems()
    {
        // Replaced before the request, so ad methods run against the new, empty list until it is
        // filled again.
        items = new ArrayList<>();
        // The refresh indicator is cleared here, when the request starts, rather than when its
        // response arrives.
        if (swipeRefresh.c)
        {
            swipeRefresh.setRefreshing(false);
        }
        JSONObject jo = new JSONObject();
        try
        {
            jo.put("", "00");
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        // CategoryResponseListener receives this activity, while the error side uses the shared
        // static CategoryErrorListener.INSTANCE, which is not given the activity.
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, requestUrl, jo,new CategoryResponseListener(this),CategoryErrorListener.INSTANCE);
        // Queued on the queue from Preferences.requestQueue for the application context; this
        // method returns at once and Volley delivers the result later on the main thread.
        Preferences.requestQueue(getApplicationContext()).add(request);
    }


}

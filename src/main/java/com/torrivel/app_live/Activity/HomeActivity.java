/*
 * Shows the home screen: a list of Category items passed in through the launching intent, mixed
 * with native ad slots, plus a banner, an interstitial and an optional custom promo card, each
 * switched on by a string flag in Preferences. onCreate reads the flags and wires the header
 * buttons. Only when a network is connected and no VPN is active does it call setupList. setupList
 * strips everything but Category objects from items, inserts empty ad views at positions 2, 5 and
 * 8, and hands the same list to a CategoryAdapter. The two load methods then walk items and fill
 * those ad views asynchronously, so the ad views must already be in items before either loader
 * runs.
 */
package com.torrivel.app_live.Activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.torrivel.app_live.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.startapp.sdk.ads.banner.Mrec;
import com.squareup.picasso.Picasso;

import app.dialog.VpnCheckActivity;
import app.dialog.FinishClickListener;
import app.dialog.RateAppClickListener;
import app.dialog.RateAppHomeListener;
import app.dialog.OpenUrlHomeListener;
import app.dialog.ShareHomeListener;
import app.dialog.HomeRefreshListener;
import app.ads.AdManager;
import app.adapter.CategoryAdapter;
import app.category.Category;
import app.databinding.CustomAdBinding;
import com.torrivel.app_live.Preferences;
import g.e.b.d.a.m;
import g.e.b.d.a.u.k_2;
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

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends VpnCheckActivity {


    /**
     * Static, so every instance shares the value read by the latest onCreate until the next
     * onCreate overwrites it.
     */
    public static String catListUrl = "";

    public ProgressBar progressBar;
    public CategoryAdapter adapter;
    public CustomAdBinding binding;

    public RecyclerView recyclerView;
    /**
     * Typed as Object because it mixes Category entries with ad views (NativeAdLayout,
     * LinearLayout or Mrec); the adapter is given this same list object, not a copy made here.
     */
    public List<Object> items = new ArrayList<>();

    /**
     * Assigned in onCreate just before setupList is first reached there; loadFacebookNativeAds
     * reads it for every ad it builds.
     */
    public String fbNativeId;
    public SwipeRefreshLayout swipeRefresh;
    /**
     * One-shot guard: it starts true, the first back press that shows the exit dialog also
     * triggers the counted interstitial and sets it to false, and later presses only show the
     * dialog.
     */
    public boolean interstitialShown = true;
    @Override
    public void onBackPressed() {
        if (Preferences.getString(this,"is_show_dialog").equals("1")){
            try {
                final Dialog dialog = new Dialog(HomeActivity.this);
                dialog.setCancelable(true);
                dialog.setContentView(R.layout.exit_dialog);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // The dialog takes 90% of the screen width, truncated to an int; on a 1080 px wide
                // display that is 972 px, with the height wrapping its content.
                int width = (int)(getResources().getDisplayMetrics().widthPixels*0.90);
                dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                dialog.findViewById(R.id.ok_btn).setOnClickListener(new RateAppClickListener(this, dialog));
                dialog.findViewById(R.id.cancel_btn).setOnClickListener(new FinishClickListener(this));
                if (dialog.getWindow() != null) {
                    dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
                }
                dialog.show();
            } catch (Exception e) {
                Toast.makeText(this, "No internet connection.", Toast.LENGTH_SHORT).show();
            }
            if (interstitialShown) {
                interstitialShown = false;
                AdManager.showInterstitialWithCounter(HomeActivity.this);
            }
        }else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set through data binding, so the binding fields and the findViewById
        // lookups below refer to the same inflated views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        catListUrl = Preferences.getString(this,"cat_list_url");

        recyclerView = findViewById(R.id.recyclerView);
        // The list starts hidden behind the progress bar; only setupList swaps them, so on the
        // offline or VPN path the spinner stays up.
        recyclerView.setVisibility(View.GONE);
        progressBar = findViewById(R.id.progress_bar);
        progressBar.setVisibility(View.VISIBLE);
        swipeRefresh = findViewById(R.id.swipe_refresh);
        if(getIntent() != null){
            // Categories arrive ready-made in the "list_cat" extra; nothing is fetched here.
            items.addAll(getIntent().getParcelableArrayListExtra("list_cat"));
        }

        // The promo card is shown only when c_banner_show equals "1", ignoring case; any exception
        // inside is ignored and leaves the card as the layout declared it.
        try {
            String adShow =  Preferences.getString(this,"c_banner_show");
            String adTitle =  Preferences.getString(this,"custom_ad_title");
            String imgNative =  Preferences.getString(this,"c_banner_image");
            String customAdImgUrl =  Preferences.getString(this,"c_banner_url");
            if (adShow.equalsIgnoreCase("1")) {
                binding.adTitle.setText(adTitle);
                // Picasso loads the image asynchronously with no callback, so a failed load leaves
                // the image view empty without affecting the rest.
                Picasso.with(this).load(imgNative).into(binding.adImage, null);
                binding.openButton.setOnClickListener(new OpenUrlHomeListener(this, customAdImgUrl));
                binding.adLayout.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            //do nothing
        }

        ImageView rateUs = findViewById(R.id.rate_us);

        rateUs.setOnClickListener(new RateAppHomeListener(this));
        binding.shareImage.setOnClickListener(new ShareHomeListener(this));



        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        // Offline is assumed unless an active network exists and reports CONNECTED; a missing
        // ConnectivityManager also counts as offline.
        boolean isConnected = false;
        if (cm != null) {
            NetworkInfo netInfo = cm.getActiveNetworkInfo();
            isConnected = netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED;
        }
        // Ads, the refresh listener and the list are all set up only on the connected path;
        // offline, only the no-network dialog is shown.
        if (isConnected){

            String showBanner = Preferences.getString(this,"banner_home");
            if (showBanner.equals("1")) {
                AdManager.showBanner(this, findViewById(R.id.banner_container));
            }

            // Unlike onBackPressed, this interstitial call has no counter and runs on every
            // connected onCreate.
            AdManager.showInterstitial(this);
            fbNativeId = Preferences.getString(this,"fb_native_id");


            swipeRefresh.setOnRefreshListener(new HomeRefreshListener(this));

            // With a VPN active, setupList is skipped entirely, so the list stays hidden until
            // something else rebuilds it.
            if (isVpnActive()) {
                showVpnDialog();
            } else {
                setupList();
            }

        } else {
            showNoNetworkDialog();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        if (isVpnActive()) {
            showVpnDialog();
        }
    }

    /**
     * Gives each LinearLayout placeholder in items its own loader and request built with the
     * admob_native_id preference; three placeholders mean three separate requests. When an ad
     * arrives, its callback inflates nativ_layout_admob, fills it and puts it into that
     * placeholder. The failure messages logged below name each step in order: adding the ad
     * listener, setting the load listener, building the loader, then sending the request.
     */
    public final void loadAdmobNativeAds() {
        String admobNativeId = Preferences.getString(this,"admob_native_id");
        for (int i = 0; i<items.size(); i++) {
            Object object = items.get(i);
            if (object instanceof LinearLayout) {
                LinearLayout container = (LinearLayout) object;

                fk2 clientFactory = qk2.j.b;
                qa adapterCreator = new qa();
                el2 loaderBuilder = (el2) new lk2(clientFactory, this, admobNativeId, adapterCreator).b(this, false);

                // A new callback is made per placeholder and captures that iteration's container,
                // so each ad lands in its own slot.
                k_2.a nativeAdListener = new k_2.a() {
                    @Override
                    public void e(k_2 nativeAd) {
                        @SuppressLint("InflateParams") UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.nativ_layout_admob, null);

                        // Set the media view.
                        adView.setMediaView(adView.findViewById(R.id.media_view));
                        adView.setHeadlineView(adView.findViewById(R.id.primary));
                        adView.setBodyView(adView.findViewById(R.id.body));
                        adView.setCallToActionView(adView.findViewById(R.id.cta));
                        adView.setIconView(adView.findViewById(R.id.icon));

                        ((TextView) adView.getHeadlineView()).setText(nativeAd.c());

                        // A missing body or call-to-action becomes INVISIBLE and keeps its space,
                        // while a missing icon below becomes GONE and collapses.
                        if (nativeAd.a() == null) {
                            adView.getBodyView().setVisibility(View.INVISIBLE);
                        } else {
                            ((TextView) adView.getBodyView()).setText(nativeAd.a());
                            adView.getBodyView().setVisibility(View.VISIBLE);
                        }
                        if (nativeAd.b() == null) {
                            adView.getCallToActionView().setVisibility(View.INVISIBLE);
                        } else {
                            ((Button) adView.getCallToActionView()).setText(nativeAd.b());
                            adView.getCallToActionView().setVisibility(View.VISIBLE);
                        }

                        // The icon is read through a cast to a5, not through k_2; a null c field
                        // there hides the icon.
                        a5 nativeAdImpl = (a5) nativeAd;
                        if (nativeAdImpl.c == null) {
                            adView.getIconView().setVisibility(View.GONE);
                        } else {
                            ((ImageView) adView.getIconView()).setImageDrawable(nativeAdImpl.c.b_3);
                            adView.getIconView().setVisibility(View.VISIBLE);
                        }

                        // The ad is attached only after every child view has been registered and
                        // filled.
                        adView.setNativeAd(nativeAd);

                        // Clearing first means the ad view replaces whatever the container held
                        // instead of stacking next to it.
                        container.removeAllViews();
                        container.addView(adView);
                    }
                };
                try {
                    loaderBuilder.D5(new i5(nativeAdListener));
                } catch (RemoteException e) {
                    g.e.b.d.c.a.E2("Failed to add google native ad listener", e);
                }
                g.e.b.d.a.c adListener = new g.e.b.d.a.c() {
                    @Override
                    public void t(m error) {
                        // A failed load is only logged; the placeholder stays an empty
                        // LinearLayout in the list.
                        Log.e("failed", "onAdFailedToLoad: ");
                    }

                };
                try {
                    loaderBuilder.X4(new mj2(adListener));
                } catch (RemoteException e) {
                    g.e.b.d.c.a.E2("Failed to set AdListener.", e);
                }
                // If building fails, adLoader stays null and the request step below is skipped
                // instead of throwing.
                g.e.b.d.a.d adLoader;
                try {
                    adLoader = new g.e.b.d.a.d(this, loaderBuilder.Q5());
                } catch (RemoteException e) {
                    g.e.b.d.c.a.z2("Failed to build AdLoader.", e);
                    adLoader = null;
                }
                bn2 requestBuilder = new bn2();
                // The fixed string shown is added to the builder's d collection before the request
                // is built from it.
                requestBuilder.d.add("B3EEABB8EE11C2BE770B684D95219ECB");
                ym2 adRequest = new ym2(requestBuilder);
                try {
                    if (adLoader != null) adLoader.b.z5(uj2.a(adLoader.a_4, adRequest));
                } catch (RemoteException e) {
                    g.e.b.d.c.a.z2("Failed to load ad.", e);
                }
            }
        }
    }

    /**
     * Gives each NativeAdLayout placeholder in items its own NativeAd built with fbNativeId and
     * starts loading it. Results arrive later through the listener, which inflates
     * native_ad_layout into that placeholder.
     */
    public final void loadFacebookNativeAds() {
        for (int i  = 0; i < items.size(); i ++){
            Object object = items.get(i);
            if (object instanceof NativeAdLayout) {
                NativeAdLayout nativeAdLayout = (NativeAdLayout) object;
                final NativeAd nativeAd = new NativeAd(this, fbNativeId);
                NativeAdListener nativeAdListener = new NativeAdListener() {
                    @Override
                    public void onMediaDownloaded(Ad ad) {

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
                            LayoutInflater inflater = LayoutInflater.from(HomeActivity.this);
                            // Add the Ad view into the ad container.
                            LinearLayout adView = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, nativeAdLayout, false);
                            nativeAdLayout.addView(adView);

                            // Add the AdChoices icon
                            LinearLayout adChoicesContainer = adView.findViewById(R.id.ad_choices_container);
                            AdOptionsView adOptionsView = new AdOptionsView(HomeActivity.this, nativeAd, nativeAdLayout);
                            // The choices container is emptied and the AdOptionsView placed at
                            // index 0, so only one options icon ever shows in it.
                            adChoicesContainer.removeAllViews();
                            adChoicesContainer.addView(adOptionsView, 0);
                            // Create native UI using the ad metadata.
                            com.facebook.ads.MediaView nativeAdIcon = adView.findViewById(R.id.native_ad_icon);
                            TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
                            com.facebook.ads.MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
                            TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
                            TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
                            TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
                            Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);
                            // Set the Text.
                            nativeAdTitle.setText(nativeAd.getAdvertiserName());
                            nativeAdBody.setText(nativeAd.getAdBodyText());
                            nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                            // A missing call-to-action makes the button INVISIBLE, keeping its
                            // space, but its text is still set below.
                            nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);

                            nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
                            sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

                            // Create a list of clickable views
                            ArrayList<View> clickableViews = new ArrayList<>();
                            clickableViews.add(nativeAdTitle);
                            clickableViews.add(nativeAdCallToAction);

                            // Register the Title and CTA button to listen for clicks.
                            nativeAd.registerViewForInteraction(adView, nativeAdMedia, nativeAdIcon, clickableViews);
                            Log.i("CheckAds", "Final Shows");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onAdClicked(Ad ad) {

                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                        // Ad impression logged callback
                        Log.e("Impress", "onLoggingImpression: Native");

                    }
                };
                // load ad into memory
                nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).build());

            }
        }
    }


    /**
     * Rebuilds the list from the current items: it drops old ad views, inserts new ones according
     * to the ad flags, chooses list or spinner visibility and sets a fresh adapter.
     */
    public final void setupList() {
        // Ends a running pull-to-refresh before the list is rebuilt, guarded by the layout's c
        // flag.
        if (swipeRefresh.c) {
            swipeRefresh.setRefreshing(false);
        }

        // Walks backwards so a removal never shifts an index not yet visited; for [Category,
        // Category, LinearLayout, Category] it removes index 2 and leaves three categories, so
        // repeated calls never pile up ad slots.
        for (int i = items.size() - 1; i >= 0; i--) {
            if (!(items.get(i) instanceof Category)) {
                items.remove(i);
            }
        }

        try {
            // A true user_purchased flag skips every native ad slot.
            boolean adEnabled = Preferences.getBoolean(this,"user_purchased");
            if (!adEnabled) {
                String fbNative = Preferences.getString(this,"fb_native_priority");
                String admobNative = Preferences.getString(this,"admob_native_priority");
                String startAppNative = Preferences.getString(this,"StartAppNative");
                // Only one network fills the slots: Facebook first, then AdMob, then StartApp,
                // each taken only when its flag is exactly "1".
                if (fbNative.equals("1")) {
                    for (int i = 0; i < items.size(); i++) {
                        // The check runs while the list grows: with 7 categories, a slot goes in
                        // at 2 (size 8), the category there moves to 3, then at 5 (size 9), then
                        // at 8 (size 10). With 6 categories the loop ends before index 8, so only
                        // two slots appear, and with 2 or fewer none do.
                        if (i == 2 || i == 5 || i == 8) {
                            NativeAdLayout nativeAdLayout = new NativeAdLayout(this);
                            items.add(i, nativeAdLayout);
                        }
                    }
                    loadFacebookNativeAds();
                } else if (admobNative.equals("1")) {
                    for (int i = 0; i < items.size(); i++) {
                        if (i == 2 || i == 5 || i == 8) {
                            LinearLayout linearLayout = new LinearLayout(this);
                            items.add(i, linearLayout);
                        }
                    }
                    loadAdmobNativeAds();
                } else if (startAppNative.equals("1")) {
                    // Mrec views go straight into the list with no separate load call here, unlike
                    // the other two networks.
                    for (int i = 0; i < items.size(); i++) {
                        if (i == 2 || i == 5 || i == 8) {
                            Mrec mrec = new Mrec(this);
                            items.add(i, mrec);
                        }
                    }
                }

            }

            // An empty list keeps the progress bar showing rather than an empty list view.
            if (items.size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            }

            // A new adapter is made on every call, each sharing the items list.
            adapter = new CategoryAdapter(this, items);
            recyclerView.setAdapter(adapter);

            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




}

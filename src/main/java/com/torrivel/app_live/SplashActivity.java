/*
 * Startup screen that runs a chain of gates before the app proceeds: network connectivity, then
 * the installing package, then a VPN check, and only then a remote config request. The request
 * goes to the address decoded once when the class loads. applyRemoteConfig reads the stored
 * c_inter_* preferences and either shows a custom interstitial with clickable links or opens home
 * after a delay. It uses binding, so it can run only after onCreate has set the layout.
 */
package com.torrivel.app_live;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import com.startapp.sdk.adsbase.StartAppAd;
import com.startapp.sdk.adsbase.StartAppSDK;
import com.squareup.picasso.Picasso;

import app.splash.AdConfigResponseListener;
import app.splash.ConfigErrorListener;
import app.splash.HideBannerClickListener;
import app.splash.OpenHomeRunnable;
import app.splash.OpenLinkClickListener;
import app.dialog.DismissFinishListener;
import app.dialog.VpnCheckActivity;
import app.category.Category;
import app.databinding.InterstitialAdBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends VpnCheckActivity {

    public static String apiKey;
    public InterstitialAdBinding binding;
    public ArrayList<Category> items = new ArrayList<>();
    public int mode = 1;

    // The native library supplies the Base64-encoded request address.
    static {
        // This runs once when the class is initialized, so a missing library or a failing decode
        // makes the class fail to load before onCreate.
        System.loadLibrary("api-keys");
        apiKey = new String(Base64.decode(
                getKeys(),
                Base64.DEFAULT));
    }

    public native static String getKeys();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, getString(R.string.startapp), false);
        StartAppAd.disableSplash();
        binding = DataBindingUtil.setContentView(SplashActivity.this, R.layout.activity_splash);

        TextView versionText = findViewById(R.id.build_version);

        versionText.setText("Version : 23.0.0");

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A null service or no active network counts as offline. Only the CONNECTED state passes,
        // so a network that is still connecting also leads to the no-network dialog.
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        boolean connected = activeNetworkInfo != null &&
                activeNetworkInfo.getState() == NetworkInfo.State.CONNECTED;

        if (connected) {
            // Only installs from the Play Store are accepted.
            List<String> validInstallers = new ArrayList<>(Arrays.asList("com.android.vending", "com.google.android.feedback"));
            final String installer = getPackageManager().getInstallerPackageName(getPackageName());

            // A null installer, such as for an app installed outside a store, fails this test and
            // gets the blocking dialog.
            if (installer != null && validInstallers.contains(installer)) {

                if(isVpnActive()){
                    showVpnDialog();
                }else{
                    fetchConfig();
                }

            } else {
                try {
                    final Dialog dialog = new Dialog(this);
                    // The dialog can't be cancelled with back or an outside tap, so only the OK
                    // button's listener can close it.
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.vpn_dialof);

                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    int displayWidth = this.getResources().getDisplayMetrics().widthPixels;
                    // The width is 90 percent of the screen, for example 1080 px wide gives 972
                    // px.
                    int dialogWindowWidth = (int) (displayWidth * 0.9d);

                    dialog.getWindow().setLayout(dialogWindowWidth, LinearLayout.LayoutParams.WRAP_CONTENT);

                    TextView title = dialog.findViewById(R.id.txt1);
                    TextView description = dialog.findViewById(R.id.txt);
                    title.setText("Downloaded from unknown source");
                    description.setText("To use the application you must download it from only playstore, any unknown sources are not allowed.");
                    View okBtn = dialog.findViewById(R.id.ok_btn);

                    okBtn.setOnClickListener(new DismissFinishListener(this, dialog));
                    if (dialog.getWindow() != null) {
                        dialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
                    }
                    dialog.show();

                } catch (Exception e) {
                    Toast.makeText(this, "No internet connection.", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            showNoNetworkDialog();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // The VPN check runs again each time the activity returns to the foreground, so turning on
        // a VPN after launch is also caught.
        if (isVpnActive()) {
            showVpnDialog();
        }

    }

    public final void openMainAfterDelay() {
        // The Handler uses the calling thread's looper, which is the main thread when called from
        // lifecycle code, so home opens 1500 ms later on that thread.
        Handler handler = new Handler(Looper.myLooper());
        handler.postDelayed(new OpenHomeRunnable(this), 1500);
    }

    public final void fetchConfig() {
        JSONObject jsonBody = new JSONObject();
        try {
            // A JSONException is only logged, and the request is still sent with whatever body was
            // built.
            jsonBody.put("app_tokens", "footballapp");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, apiKey, jsonBody, new AdConfigResponseListener(this) , new ConfigErrorListener(this));
        // The queue gets the application context, so the request isn't tied to this activity's
        // lifetime.
        Preferences.requestQueue(getApplicationContext()).add(request);
    }

    public final void applyRemoteConfig() {
        try {
            String isShow = Preferences.getString(this, "c_inter_show");
            String interTitle = Preferences.getString(this, "c_inter_title");
            String interImage = Preferences.getString(this, "c_inter_image");
            String interUrl = Preferences.getString(this, "c_inter_url");
            String isEntering = Preferences.getString(this, "c_inter_enter");

            // Value "1", compared ignoring case, hides the close button, so the user can leave
            // only through the links.
            if (isEntering.equalsIgnoreCase("1")) {
                binding.closeButton.setVisibility(View.GONE);
            } else {
                binding.closeButton.setVisibility(View.VISIBLE);
            }

            // Only the hide branch moves on to home here. In the show branch the interstitial
            // stays up, and leaving depends on the click listeners.
            if (isShow.equalsIgnoreCase("1")) {
                binding.titleText.setText(interTitle);
                Picasso.with(this).load(interImage).into(binding.interstitialImage, null);
                // The button, title and image all open the same interUrl.
                binding.openButton.setOnClickListener(new OpenLinkClickListener(this, interUrl));
                binding.titleText.setOnClickListener(new OpenLinkClickListener(this, interUrl));
                binding.interstitialImage.setOnClickListener(new OpenLinkClickListener(this, interUrl));
                binding.closeButton.setOnClickListener(new HideBannerClickListener(this));
                binding.customInter.setVisibility(View.VISIBLE);
            } else {
                binding.customInter.setVisibility(View.GONE);
                openMainAfterDelay();
            }

        } catch (Exception e) {
            // Any failure, including a null preference value hitting equalsIgnoreCase, still opens
            // home after the delay, so the splash never stalls on bad config.
            openMainAfterDelay();
        }
    }
}

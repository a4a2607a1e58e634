/*
 * Renders a Facebook NativeAd into the given NativeAdLayout once loading succeeds and logs the
 * other callbacks. onAdLoaded first adds layout to the channel's nativeContainer. It then inflates
 * native_ad_layout into layout, puts an AdOptionsView in the ad-choices slot and copies the
 * advertiser, body, social-context, call-to-action and sponsored texts into their views. Last, it
 * registers the container for interaction. Every step works on the NativeAd passed to the
 * constructor, not on the loadedAd argument. onError only logs the error message.
 */
package app.dialog;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.torrivel.app_live.Activity.SingleChannel;
import com.torrivel.app_live.R;

import java.util.ArrayList;
import java.util.List;

public class FacebookNativeAdListener implements NativeAdListener {

    public final SingleChannel channel;
    public final NativeAdLayout layout;
    public final NativeAd ad;

    public FacebookNativeAdListener(SingleChannel channel, NativeAdLayout layout, NativeAd ad) {
        this.channel = channel;
        this.layout = layout;
        this.ad = ad;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Log.i("CheckAds", adError.getErrorMessage());

    }

    @Override
    public void onAdLoaded(Ad loadedAd) {

        Log.i("CheckAds", "Loaded");
        channel.binding.nativeContainer.addView(layout);
        AdOptionsView adOptionsView = null;
        LinearLayout nativeAdContainer = null;
        LayoutInflater inflater = null;
        TextView nativeAdTitle;
        // Drops any earlier view registration of this ad before it is bound again to the newly
        // inflated views below.
        ad.unregisterView();
        try {
            inflater = LayoutInflater.from(channel);
            // attachToRoot is false so the inflated root gets layout params from layout; it is
            // then added explicitly on the next line.
            nativeAdContainer = (LinearLayout) inflater.inflate(R.layout.native_ad_layout, layout, false);
            layout.addView(nativeAdContainer);
            LinearLayout adChoicesContainer = nativeAdContainer.findViewById(R.id.ad_choices_container);
            adOptionsView = new AdOptionsView(channel, ad, layout);
            // Clearing the slot first leaves exactly one AdOptionsView in it, at index 0.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(adOptionsView, 0);

            // Create native UI using the ad metadata.
            MediaView nativeAdIcon = nativeAdContainer.findViewById(R.id.native_ad_icon);
            nativeAdTitle = nativeAdContainer.findViewById(R.id.native_ad_title);
            MediaView nativeAdMedia = nativeAdContainer.findViewById(R.id.native_ad_media);
            TextView nativeAdSocialContext = nativeAdContainer.findViewById(R.id.native_ad_social_context);
            TextView nativeAdBody = nativeAdContainer.findViewById(R.id.native_ad_body);
            TextView sponsoredLabel = nativeAdContainer.findViewById(R.id.native_ad_sponsored_label);
            Button nativeAdCallToAction = nativeAdContainer.findViewById(R.id.native_ad_call_to_action);

            // Set the Text.
            nativeAdTitle.setText(ad.getAdvertiserName());
            nativeAdBody.setText(ad.getAdBodyText());
            nativeAdSocialContext.setText(ad.getAdSocialContext());
            // With no call to action, the button becomes INVISIBLE and keeps its space, but its
            // text is still set on the next line.
            nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
            nativeAdCallToAction.setText(ad.getAdCallToAction());
            sponsoredLabel.setText(ad.getSponsoredTranslation());

            // Create a list of clickable views
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(nativeAdTitle);
            clickableViews.add(nativeAdCallToAction);


            ad.registerViewForInteraction(
                    nativeAdContainer,
                    nativeAdMedia,
                    nativeAdIcon,
                    clickableViews);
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

    @Override
    public void onMediaDownloaded(Ad ad) {
    }
}

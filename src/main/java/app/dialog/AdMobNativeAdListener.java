/*
 * Builds a UnifiedNativeAdView from the object handed to e and makes it the only child of the
 * given container. e inflates nativ_layout_admob through the channel's layout inflater and binds
 * the media, headline, body, call-to-action and icon views. It then fills them from the object's
 * c, a and b methods and from the c field of its a5 form. Finally setNativeAd attaches the object
 * to the view before the view is swapped into layout.
 */
package app.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torrivel.app_live.Activity.SingleChannel;
import com.torrivel.app_live.R;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import g.e.b.d.h.a.a5;

public class AdMobNativeAdListener implements g.e.b.d.a.u.k_2.a {

    public final SingleChannel channel;
    public final LinearLayout layout;

    public AdMobNativeAdListener(SingleChannel channel, LinearLayout layout) {
        this.channel = channel;
        this.layout = layout;
    }

    @Override
    public void e(g.e.b.d.a.u.k_2 ad) {
        // The view is inflated with a null parent, so it stays detached until it is added to
        // layout at the end of e.
        UnifiedNativeAdView unifiedNativeAdView = (UnifiedNativeAdView) channel.getLayoutInflater()
                .inflate(R.layout.nativ_layout_admob, null);
        unifiedNativeAdView.setMediaView(unifiedNativeAdView.findViewById(R.id.media_view));
        unifiedNativeAdView.setHeadlineView(unifiedNativeAdView.findViewById(R.id.primary));
        unifiedNativeAdView.setBodyView(unifiedNativeAdView.findViewById(R.id.body));
        unifiedNativeAdView.setCallToActionView(unifiedNativeAdView.findViewById(R.id.cta));
        unifiedNativeAdView.setIconView(unifiedNativeAdView.findViewById(R.id.icon));

        // Set the primary view.
        ((TextView) unifiedNativeAdView.getHeadlineView()).setText(ad.c());

        // Set the body.
        if (ad.a() == null) {
            // INVISIBLE keeps the body's space in the layout when a() is null, so the card height
            // does not change.
            unifiedNativeAdView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) unifiedNativeAdView.getBodyView()).setText(ad.a());
            unifiedNativeAdView.getBodyView().setVisibility(View.VISIBLE);
        }

        // Set the call to action.
        if (ad.b() == null) {
            unifiedNativeAdView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            ((Button) unifiedNativeAdView.getCallToActionView()).setText(
                    ad.b());
            unifiedNativeAdView.getCallToActionView().setVisibility(View.VISIBLE);
        }

        // Set the icon of the App.
        a5 nativeAdImpl = (a5) ad;
        if (nativeAdImpl.c == null) {
            // The icon uses GONE instead, so the space it would take collapses when the a5 form's
            // c field is null.
            unifiedNativeAdView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) unifiedNativeAdView.getIconView()).setImageDrawable(nativeAdImpl.c.b_3);
            unifiedNativeAdView.getIconView().setVisibility(View.VISIBLE);
        }
        unifiedNativeAdView.setNativeAd(ad);
        // Clearing first means each call leaves exactly one ad view in layout, replacing any
        // earlier one.
        layout.removeAllViews();
        layout.addView(unifiedNativeAdView);
    }
}

/*
 * Binds a single list that mixes Channel objects and prepared native ad views to a RecyclerView,
 * in the same way as CategoryAdapter. getItemViewType marks positions 1, 3 and 6 as ad slots when
 * a native ad network is enabled and the user has not purchased. onCreateViewHolder inflates the
 * ad layout or the channel layout to match, and onBindViewHolder fills channel rows or attaches
 * the ad view found at that position. The list must hold ad views of the enabled network's class
 * at exactly those positions.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.NativeAdLayout;
import com.torrivel.app_live.R;
import com.startapp.sdk.ads.banner.Mrec;
import com.squareup.picasso.Picasso;
import com.torrivel.app_live.Preferences;

import app.category.Channel;

import java.util.List;

public class ChannelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds Channel entries, with ad view objects at the ad positions. ChannelClickListener reads
     * context from here to start the player screen.
     */
    public List<Object> items;
    public Context context;

    /**
     * Caches the image, title, live-time label and clickable card of one channel row.
     */
    public static class ChannelHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        TextView time;
        CardView card;

        ChannelHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.text_title);
            card = itemView.findViewById(R.id.parent);
            time = itemView.findViewById(R.id.text_time);
        }
    }

    /**
     * Empty container; the ad view is attached in onBindViewHolder.
     */
    public static class ChannelAdHolder extends RecyclerView.ViewHolder {
        ChannelAdHolder(View itemView) {
            super(itemView);
        }
    }

    public ChannelAdapter(Context context, List<Object> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Ad slots are entries of the same list, so they count toward the total.
        return items.size();
    }

    // Native ads take fixed positions when a native ad network is enabled
    @Override
    public int getItemViewType(int position) {
        // Reads the preferences on every call. The network order is Facebook, then AdMob, then
        // StartApp, and all three use slots 1, 3 and 6. For example, with 5 items and AdMob
        // enabled, positions 1 and 3 are ads and positions 0, 2 and 4 are channels.
        boolean user_purchased = Preferences.getBoolean(context, "user_purchased");
        if (!user_purchased) {
            String fb_priority = Preferences.getString(context, "fb_native_priority");
            String admob_priority = Preferences.getString(context, "admob_native_priority");
            String startapp_priority = Preferences.getString(context, "StartAppNative");
            if (fb_priority.equals("1"))
                if (position == 1 || position == 3 || position == 6) {
                    return 1;
                } else
                    return 0;
            else if (admob_priority.equals("1"))
                if (position == 1 || position == 3 || position == 6) {
                    return 1;
                } else
                    return 0;
            else if (startapp_priority.equals("1"))
                if (position == 1 || position == 3 || position == 6) {
                    return 1;
                } else
                    return 0;
            else
                return 0;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Computes the type again rather than reading it from the holder, so it must match the
        // type used in onCreateViewHolder.
        if (getItemViewType(position) == 0) {
            ChannelAdapter.ChannelHolder myItemHolder = (ChannelAdapter.ChannelHolder) holder;
            // Not inside the try, so a non-Channel entry at a content position throws
            // ClassCastException.
            final Channel item = (Channel) items.get(position);

            Picasso.with(context).load(item.channelImage).into(myItemHolder.image, null);
            myItemHolder.title.setText(item.channelName);
            // livetime must not be null. An empty string hides the label; any other value shows
            // it. Visibility is set on every bind because a recycled holder may still carry the
            // other state.
            if (item.livetime.equals(""))
                myItemHolder.time.setVisibility(View.GONE);
            else
                myItemHolder.time.setVisibility(View.VISIBLE);
            myItemHolder.time.setText(item.livetime);
            // A new listener is created on every bind so that a recycled card opens the channel it
            // now shows.
            myItemHolder.card.setOnClickListener(new ChannelClickListener(this, item));
            // Returns early so the ad-binding code below runs only for ad slots.
            return;
        }
        try {
            String fb_priority = Preferences.getString(context, "fb_native_priority");
            String admob_priority = Preferences.getString(context, "admob_native_priority");
            String startapp_priority = Preferences.getString(context, "StartAppNative");
            // Checks the networks in the same order as getItemViewType, so the entry's class must
            // match the network that wins.
            ChannelAdapter.ChannelAdHolder myItemHolder = (ChannelAdapter.ChannelAdHolder) holder;
            if (fb_priority.equals("1")) {
                NativeAdLayout adView = (NativeAdLayout) items.get(position);
                ViewGroup vg = (ViewGroup) myItemHolder.itemView;
                // Removes the ad left from the holder's previous binding.
                if (vg.getChildCount() > 0) {
                    vg.removeAllViews();
                }
                // A view can have only one parent, so the ad is detached from any earlier holder
                // before addView.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                vg.addView(adView);
            } else if (admob_priority.equals("1")) {
                LinearLayout adView = (LinearLayout) items.get(position);
                ViewGroup vg = (ViewGroup) myItemHolder.itemView;
                if (vg.getChildCount() > 0) {
                    vg.removeAllViews();
                }
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                vg.addView(adView);
            } else if (startapp_priority.equals("1")) {
                RelativeLayout adView = (Mrec) items.get(position);
                ViewGroup vg = (ViewGroup) myItemHolder.itemView;
                if (vg.getChildCount() > 0) {
                    vg.removeAllViews();
                }
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                vg.addView(adView);
            }
        } catch (Exception e) {
            // A cast or view error leaves the slot empty and prints the stack trace.
            e.printStackTrace();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any nonzero type gets the ad layout.
        if (viewType != 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_layout, parent, false);
            holder = new ChannelAdapter.ChannelAdHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_detail_item, parent, false);
            holder = new ChannelAdapter.ChannelHolder(view);
        }
        return holder;
    }
}

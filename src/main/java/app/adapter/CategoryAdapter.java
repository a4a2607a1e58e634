/*
 * Binds a single list that mixes Category objects and prepared native ad views to a RecyclerView.
 * getItemViewType uses stored preferences to choose for each position between a category row (0)
 * and an ad slot (1). onCreateViewHolder inflates the layout for that type, and onBindViewHolder
 * casts the list entry to the class the type calls for. The caller must therefore put ad view
 * objects at exactly the ad positions for the enabled network. The preferences must also keep the
 * same values between creating and binding a holder.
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

import app.category.Category;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds Category entries, with ad view objects at the ad positions. CategoryClickListener
     * reads context from here to start the detail screen.
     */
    public List<Object> items;
    public Context context;

    /**
     * Looks up the row's image, title and clickable card once for each inflated view, so binding
     * does no view searches.
     */
    public static class CategoryHolder extends RecyclerView.ViewHolder {
        ImageView image;
        TextView title;
        CardView card;

        CategoryHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.text);
            card = itemView.findViewById(R.id.parent);
        }
    }

    /**
     * Wraps the empty ad_layout container; onBindViewHolder attaches the actual ad view at bind
     * time.
     */
    public static class CategoryAdHolder extends RecyclerView.ViewHolder {
        CategoryAdHolder(View itemView) {
            super(itemView);
        }
    }

    public CategoryAdapter(Context context, List<Object> items) {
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
        // Reads the preferences again on every call, so a purchase flag set while the list is on
        // screen changes the types on the next layout pass.
        boolean user_purchased = Preferences.getBoolean(context, "user_purchased");
        if (!user_purchased) {
            String fb_priority = Preferences.getString(context, "fb_native_priority");
            String admob_priority = Preferences.getString(context, "admob_native_priority");
            String startapp_priority = Preferences.getString(context, "StartAppNative");
            // Only the first network with priority "1" is checked (Facebook, then AdMob, then
            // StartApp), but all three reserve the same slots. For example, with 12 items,
            // positions 2, 5 and 8 return 1 and the rest, including 9 to 11, return 0.
            if (fb_priority.equals("1"))
                if (position == 2 || position == 5 || position == 8) {
                    return 1;
                } else
                    return 0;
            else if (admob_priority.equals("1"))
                if (position == 2 || position == 5 || position == 8) {
                    return 1;
                } else
                    return 0;
            else if (startapp_priority.equals("1"))
                if (position == 2 || position == 5 || position == 8) {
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
        // Computes the type again rather than asking the holder, so it has to match the type used
        // when the holder was created.
        if (getItemViewType(position) == 0) {
            CategoryAdapter.CategoryHolder myItemHolder = (CategoryAdapter.CategoryHolder) holder;
            // This branch has no try, so a non-Category entry at a content position throws
            // ClassCastException.
            final Category item = (Category) items.get(position);

            // Picasso loads the image asynchronously into the ImageView; the null argument means
            // no completion callback.
            Picasso.with(context).load(item.imageUrl).into(myItemHolder.image, null);
            myItemHolder.title.setText(item.name);
            // A new listener is created on every bind and captures this item, so a recycled card
            // opens the category it currently shows.
            myItemHolder.card.setOnClickListener(new CategoryClickListener(this, item));
        } else {
            try {
                String fb_priority = Preferences.getString(context, "fb_native_priority");
                String admob_priority = Preferences.getString(context, "admob_native_priority");
                String startapp_priority = Preferences.getString(context, "StartAppNative");
                // Uses the same network order as getItemViewType, so the entry must be a
                // NativeAdLayout, LinearLayout or Mrec to match the network that wins.
                CategoryAdHolder myItemHolder = (CategoryAdapter.CategoryAdHolder) holder;
                if (fb_priority.equals("1")) {
                    NativeAdLayout adView = (NativeAdLayout) items.get(position);
                    ViewGroup vg = (ViewGroup) myItemHolder.itemView;
                    // Removes the ad this recycled holder showed before, so two ads never stack in
                    // one slot.
                    if (vg.getChildCount() > 0) {
                        vg.removeAllViews();
                    }
                    // An Android view can have only one parent. Detaching the ad from a holder
                    // that held it earlier keeps addView from throwing IllegalStateException when
                    // the same ad is rebound.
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
                // A failed cast or view operation leaves the slot empty and prints the stack
                // trace.
                e.printStackTrace();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Any nonzero type gets the ad layout; only 0 produces a category row.
        if (viewType != 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_layout, parent, false);
            holder = new CategoryAdapter.CategoryAdHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_item, parent, false);
            holder = new CategoryAdapter.CategoryHolder(view);
        }
        return holder;
    }
}

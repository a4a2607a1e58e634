/*
 * Handles the JSON reply for a category's channel list. Each post becomes a Channel appended to
 * the activity's shared items list. For users without the purchase flag, placeholder ad views are
 * then spliced into that same list, and the list is handed to a new ChannelAdapter. This callback
 * switches the visibility of the list, the not-found layout and the progress bar. Any
 * JSONException clears items and shows the not-found view.
 */
package app.dialog;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.Response;
import com.facebook.ads.NativeAdLayout;
import com.torrivel.app_live.Activity.CategoryDetailActivity;
import com.startapp.sdk.ads.banner.Mrec;
import com.torrivel.app_live.Preferences;

import app.adapter.ChannelAdapter;
import app.category.Channel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CategoryResponseListener implements Response.Listener<JSONObject> {
    public final CategoryDetailActivity activity;

    public CategoryResponseListener(final CategoryDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONObject response) {

        try {
            // This is read before the status check, so a reply without posts throws here whatever
            // its status, and the catch below shows the not-found view.
            JSONArray posts = response.getJSONArray("posts");
            // A status other than "ok" only logs; the items, adapter and views stay as they were.
            if (response.optString("status").equals("ok")) {
                // An empty posts array is not treated as an error: it shows the not-found view,
                // then still runs the ad step and attaches an adapter below.
                if (posts.length() > 0) {
                    for (int i = 0; i < posts.length(); ++i) {
                        Channel channel = new Channel();
                        // getString throws on any absent field, which ends the whole loop. The catch
                        // below drops the rows added before it and shows the not-found view.
                        JSONObject post = posts.getJSONObject(i);
                        channel.channelId = post.getString("channel_id");
                        channel.categoryId = post.getString("category_id");
                        channel.channelName = post.getString("channel_name");
                        channel.channelImage = post.getString("channel_image");
                        channel.channelDescription = post.getString("channel_description");
                        channel.channelUrl = post.getString("channel_url");
                        channel.channelType = post.getString("channel_type");
                        // livetime is the only field changed before it is stored, through the
                        // activity's formatDate; every other field is kept as the raw string.
                        channel.livetime = activity.formatDate(post.getString("livetime"));
                        channel.videoId = post.getString("video_id");
                        channel.main = post.getString("main");
                        channel.origin = post.getString("origin");
                        channel.agent = post.getString("agent");
                        channel.extraHeader1 = post.getString("eh1");
                        channel.extraHeader2 = post.getString("eh2");
                        channel.extraHeader3 = post.getString("eh3");
                        channel.extraHeader4 = post.getString("eh4");
                        channel.extraHeader5 = post.getString("eh5");
                        channel.cUrl = post.getString("cUrl");
                        channel.categoryName = post.getString("category_name");
                        // Rows are appended after whatever items already held, not written over
                        // it.
                        activity.items.add(channel);
                    }

                    activity.recyclerView.setVisibility(View.VISIBLE);
                    activity.notFoundLayout.setVisibility(View.GONE);

                } else {
                    activity.recyclerView.setVisibility(View.GONE);
                    activity.notFoundLayout.setVisibility(View.VISIBLE);
                }

                // Ads go in only when user_purchased is false. The three priority keys are checked
                // in the order Facebook, AdMob, StartApp, and the first one equal to "1" wins, so
                // at most one network's views are inserted.
                if (!Preferences.getBoolean(activity, "user_purchased")) {
                    String facebookNativeValue = Preferences.getString(activity, "fb_native_priority");
                    String admobNativeValue = Preferences.getString(activity, "admob_native_priority");
                    String startAppNativeValue = Preferences.getString(activity, "StartAppNative");

                    // Ad views are inserted at list positions 1, 3 and 6
                    if (facebookNativeValue.equals("1")) {

                        // The loop reads size again after each insert, and each insert shifts
                        // later rows right. With five channels: insert at 1 (size 6), at 3 (size
                        // 7), then at 6 (size 8), which gives channel, ad, channel, ad, channel,
                        // channel, ad, channel. With three channels the loop stops at index 5,
                        // with ads only at 1 and 3.
                        for (int itemPos = 0; itemPos < activity.items.size(); ++itemPos) {

                            if (itemPos == 1 || itemPos == 3 || itemPos == 6) {
                                NativeAdLayout fbAdView = new NativeAdLayout(activity);
                                activity.items.add(itemPos, fbAdView);
                            }
                        }

                        // Called after the placeholders are inserted, so they are already in items
                        // when loading begins.
                        activity.loadFacebookNativeAds();

                    } else if (admobNativeValue.equals("1")) {

                        // Same positions and the same shifting as the Facebook branch, with plain
                        // LinearLayout placeholders.
                        for (int itemPos = 0; itemPos < activity.items.size(); ++itemPos) {
                            if (itemPos == 1 || itemPos == 3 || itemPos == 6) {
                                LinearLayout admobNativeAdView = new LinearLayout(activity);
                                activity.items.add(itemPos, admobNativeAdView);
                            }
                        }

                        activity.loadAdmobNativeAds();


                    } else if (startAppNativeValue.equals("1")) {
                        // StartApp placeholders are Mrec views inserted at the same positions;
                        // this branch makes no separate load call.
                        for (int itemPos = 0; itemPos < activity.items.size(); ++itemPos) {
                            if (itemPos == 1 || itemPos == 3 || itemPos == 6) {
                                Mrec adView = new Mrec(activity);
                                activity.items.add(itemPos, adView);
                            }
                        }
                    }

                }

                activity.progressBar.setVisibility(View.GONE);
                // The adapter is built again on every "ok" reply, from the application context and
                // the shared items list.
                activity.channelAdapter = new ChannelAdapter(activity.getApplicationContext(), activity.items);
                activity.recyclerView.setAdapter(activity.channelAdapter);

            } else {
                Log.e("API_REQUEST", "sendAndRequestResponse: ");
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // items may already hold rows added from this reply before the failing field, so it is
            // cleared; the current adapter is not replaced here.
            activity.items.clear();
            activity.progressBar.setVisibility(View.GONE);
            activity.recyclerView.setVisibility(View.GONE);
            activity.notFoundLayout.setVisibility(View.VISIBLE);
        }

    }
}

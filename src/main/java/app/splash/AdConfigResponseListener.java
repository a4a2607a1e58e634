/*
 * Turns the splash screen's JSON config into stored settings and a category list on the
 * SplashActivity. onResponse walks the sections in this order: ad_ids, categories, custom_ad,
 * data, timer_reload, info and show_dialog. Most values go through Preferences.putString under
 * fixed keys. The two reload timers are written as ints to the PreLoginPreferences file, and
 * categories are appended to activity.items. applyRemoteConfig on the activity is where the
 * results are handed off.
 */
package app.splash;

import android.content.Context;
import android.content.SharedPreferences;

import com.torrivel.app_live.SplashActivity;

import com.android.volley.Response;
import com.torrivel.app_live.Preferences;

import app.category.Category;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses the config response section by section in a fixed order, and ends in applyRemoteConfig even
 * when parsing fails.
 */
public final class AdConfigResponseListener implements Response.Listener<JSONObject> {
    /**
     * Serves as the Context for every stored value and owns the items list that categories are
     * appended to.
     */
    public final SplashActivity activity;

    public AdConfigResponseListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONObject response) {
        // A missing section or field throws JSONException and skips every later section. Values
        // already passed to putString and categories already added stay in place.
        try {
            JSONArray adIds = response.getJSONArray("ad_ids");
            // For each network and unit type pair, a later matching entry overwrites the keys
            // written by an earlier one; entries that match no branch are skipped without error.
            for (int i = 0; i < adIds.length(); ++i) {

                JSONObject adUnit = adIds.getJSONObject(i);
                // Because && stops at a failed network test, entries for other networks never have
                // unit_type read, so StartApp entries need no unit_type field.
                if (adUnit.getString("ad_network").equals("Admob") &&adUnit.getString("unit_type").equals("Banner")) {
                    Preferences.putString(activity, "admob_banner_id", adUnit.getString("placement_id"));
                    Preferences.putString(activity, "admob_banner_priority", adUnit.getString("priority"));

                } else if (adUnit.getString("ad_network").equals("Admob") && adUnit.getString("unit_type").equals("Interstitial")) {
                    Preferences.putString(activity, "admob_inter_id", adUnit.getString("placement_id"));
                    Preferences.putString(activity, "admob_inter_priority", adUnit.getString("priority"));
                    // Interstitial units also require a counter field; without it a JSONException
                    // ends parsing here.
                    Preferences.putString(activity, "admob_inter_counter", adUnit.getString("counter"));

                } else if (adUnit.getString("ad_network").equals("Admob") && adUnit.getString("unit_type").equals("Native")) {
                    Preferences.putString(activity, "admob_native_id", adUnit.getString("placement_id"));
                    Preferences.putString(activity, "admob_native_priority", adUnit.getString("priority"));
                } else if (adUnit.getString("ad_network").equals("Facebook") && adUnit.getString("unit_type").equals("Banner")) {

                    Preferences.putString(activity, "fb_banner_id", adUnit.getString("placement_id"));
                    Preferences.putString(activity, "fb_banner_priority", adUnit.getString("priority"));

                } else if (adUnit.getString("ad_network").equals("Facebook") && adUnit.getString("unit_type").equals("Interstitial")) {
                    Preferences.putString(activity, "fb_inter_id", adUnit.getString("placement_id"));
                    Preferences.putString(activity, "fb_inter_priority", adUnit.getString("priority"));
                    Preferences.putString(activity, "fb_inter_counter", adUnit.getString("counter"));
                } else if (adUnit.getString("ad_network").equals("Facebook") && adUnit.getString("unit_type").equals("Native")) {
                    Preferences.putString(activity, "fb_native_id", adUnit.getString("placement_id"));
                    Preferences.putString(activity, "fb_native_priority", adUnit.getString("priority"));
                } else if (adUnit.getString("ad_network").equals("StartAppBanner")) {
                    // These three networks are matched on ad_network alone, and only their shows
                    // field is stored, under the network name as key.
                    Preferences.putString(activity, "StartAppBanner", adUnit.getString("shows"));

                } else if (adUnit.getString("ad_network").equals("StartAppInterstitial")) {
                    Preferences.putString(activity, "StartAppInterstitial", adUnit.getString("shows"));

                }else if (adUnit.getString("ad_network").equals("StartAppNative")) {
                    Preferences.putString(activity, "StartAppNative", adUnit.getString("shows"));

                }
            }

            JSONArray categories = response.getJSONArray("categories");
            // This loop only appends to activity.items, in array order, and never clears it first.
            for (int i = 0; i < categories.length(); i++) {
                JSONObject categoryJson = categories.getJSONObject(i);
                Category item = new Category();
                item.id = categoryJson.getString("cid");
                item.name = categoryJson.getString("category_name");
                item.imageUrl = categoryJson.getString("category_image");
                activity.items.add(item);

            }
            JSONArray customAds = response.getJSONArray("custom_ad");
            for (int i = 0; i < customAds.length(); i++) {
                JSONObject customAd = customAds.getJSONObject(i);
                // These are two separate ifs and type is compared exactly, so any type other than
                // Banner or Interstitial is skipped.
                if (customAd.getString("type").equals("Banner")) {
                    Preferences.putString(activity, "custom_ad_title", customAd.getString("title"));
                    Preferences.putString(activity, "c_banner_url", customAd.getString("ad_url"));
                    Preferences.putString(activity, "c_banner_image", customAd.getString("img_url"));
                    Preferences.putString(activity, "c_banner_show", customAd.getString("show"));
                }
                if (customAd.getString("type").equals("Interstitial")) {
                    Preferences.putString(activity, "c_inter_title", customAd.getString("title"));
                    Preferences.putString(activity, "c_inter_url", customAd.getString("ad_url"));
                    Preferences.putString(activity, "c_inter_image", customAd.getString("img_url"));
                    Preferences.putString(activity, "c_inter_show", customAd.getString("show"));
                    // Only Interstitial entries need enter_app; a Banner entry without it is still
                    // fine.
                    Preferences.putString(activity, "c_inter_enter", customAd.getString("enter_app"));
                }
            }


            JSONArray data = response.getJSONArray("data");
            for (int i = 0; i < data.length(); i++) {
                JSONObject dataEntry = data.getJSONObject(i);
                // Only DataList entries count; if there are several, the last data_url is kept.
                if (dataEntry.getString("data_type").equals("DataList")) {
                    Preferences.putString(activity, "cat_list_url", dataEntry.getString("data_url"));
                }
            }


            JSONArray timers = response.getJSONArray("timer_reload");
            for (int i = 0; i < timers.length(); i++){
                JSONObject timer = timers.getJSONObject(i);
                if (timer.getString("ad_type").equals("Banner")){
                    // getInt throws JSONException on a value that is not numeric, which ends
                    // parsing before the later sections.
                    int banner_timer = timer.getInt("timer");
                    // Besides writing the timer, this assigns PreLoginPreferences to
                    // Preferences.preferences as a side effect, once for each matching entry.
                    SharedPreferences.Editor editor = (Preferences.preferences = activity.getSharedPreferences("PreLoginPreferences", Context.MODE_PRIVATE))
                            .edit();
                    editor.putInt("banner_timer", banner_timer);
                    editor.apply();
                }
                else if(timer.getString("ad_type").equals("Interstitial")){
                    int inter_timer = timer.getInt("timer");
                    SharedPreferences.Editor editor = (Preferences.preferences = activity.getSharedPreferences("PreLoginPreferences", Context.MODE_PRIVATE))
                            .edit();
                    editor.putInt("inter_timer", inter_timer);
                    editor.apply();
                }
            }

            JSONArray mediation = response.getJSONArray("info");
            // Each entry overwrites the same mediation key, so only the last entry's value is
            // kept.
            for (int i=0;i<mediation.length(); i++){
                JSONObject info = mediation.getJSONObject(i);
                Preferences.putString(activity,"mediation",info.getString("mediation"));
            }



            JSONArray json_show_dialog = response.getJSONArray("show_dialog");
            for (int i = 0; i < json_show_dialog.length(); i++) {
                JSONObject jsonObject = json_show_dialog.getJSONObject(i);
                // Unlike the other sections, show_type is compared ignoring case. Each type reads
                // its own field name; for example, banner_home reads show_banner_home and
                // banner_single_channel reads single_channel.
                if (jsonObject.getString("show_type").equalsIgnoreCase("exit_dialog")){
                    Preferences.putString(activity, "is_show_dialog",jsonObject.getString("show_dialog"));
                }
                else if (jsonObject.getString("show_type").equalsIgnoreCase("banner_home")){
                    Preferences.putString(activity, "banner_home",jsonObject.getString("show_banner_home"));
                }
                else if (jsonObject.getString("show_type").equalsIgnoreCase("banner_category")){
                    Preferences.putString(activity, "banner_category",jsonObject.getString("show_banner_category"));
                }
                else if (jsonObject.getString("show_type").equalsIgnoreCase("banner_single_channel")){
                    Preferences.putString(activity, "single_channel",jsonObject.getString("single_channel"));
                }
            }

            activity.applyRemoteConfig();

        } catch (JSONException e) {
            // applyRemoteConfig runs before the stack trace is printed, so the hand-off happens
            // whatever the trace output does.
            activity.applyRemoteConfig();
            e.printStackTrace();
        }
    }
}

/*
 * Handles a failed config request by calling fetchConfig again while activity.mode is at most 3,
 * raising mode after each retry. Past that it logs the error, calls openMainAfterDelay and shows a
 * toast.
 */
package app.splash;

import android.util.Log;
import android.widget.Toast;

import com.torrivel.app_live.SplashActivity;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class ConfigErrorListener implements Response.ErrorListener {
    public final SplashActivity activity;

    public ConfigErrorListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // Retry the config request a few times before giving up
        if (activity.mode <= 3) {
            activity.fetchConfig();
            // Worked example: if mode starts at 0, retries run at modes 0 to 3, and the fifth
            // failure takes the give-up branch.
            activity.mode += 1;
        }
        else {
            Log.i("API_REQUEST", "Error :" + error.toString());
            activity.openMainAfterDelay();
            Toast.makeText(activity, "Something went wrong. Please try again later!!!", Toast.LENGTH_SHORT).show();
        }
    }
}

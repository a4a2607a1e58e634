/*
 * Starts HomeActivity with the splash activity's category items passed as the list_cat parcelable
 * extra. It then finishes the splash activity, so back navigation from home does not return to it.
 */
package app.splash;

import android.content.Intent;

import com.torrivel.app_live.Activity.HomeActivity;
import com.torrivel.app_live.SplashActivity;

public final class OpenHomeRunnable implements Runnable {
    public final SplashActivity activity;

    public OpenHomeRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final Intent intent = new Intent(activity, HomeActivity.class);
        intent.putParcelableArrayListExtra("list_cat",  activity.items);
        activity.startActivity(intent);
        activity.finish();
    }
}

/*
 * On click, hides the splash screen's customInter view with GONE, so it no longer takes space, and
 * then calls the activity's openMainAfterDelay.
 */
package app.splash;

import android.view.View;

import com.torrivel.app_live.SplashActivity;

public final class HideBannerClickListener implements View.OnClickListener {
    public final SplashActivity activity;

    public HideBannerClickListener(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.binding.customInter.setVisibility(View.GONE);
        activity.openMainAfterDelay();
    }
}

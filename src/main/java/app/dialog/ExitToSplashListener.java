/*
 * Button handler that sends the user back through SplashActivity. It starts the splash screen,
 * finishes the current VpnCheckActivity and then dismisses the dialog, so the app flow starts
 * again from the splash step.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.torrivel.app_live.SplashActivity;

public final class ExitToSplashListener implements View.OnClickListener {
    public final VpnCheckActivity activity;
    public final Dialog dialog;

    public ExitToSplashListener(final VpnCheckActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        activity.startActivity(new Intent(activity, SplashActivity.class));
        activity.finish();
        dialog.dismiss();
    }
}

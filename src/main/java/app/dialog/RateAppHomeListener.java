package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torrivel.app_live.Activity.HomeActivity;

public final class RateAppHomeListener implements View.OnClickListener {
    public final HomeActivity activity;

    public RateAppHomeListener(final HomeActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        // The market scheme needs an installed store app. If there is none, this throws and the
        // https store page opens instead. The fallback launch is not guarded.
        try {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }

    }
}

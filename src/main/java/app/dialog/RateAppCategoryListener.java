package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torrivel.app_live.Activity.CategoryDetailActivity;

public final class RateAppCategoryListener implements View.OnClickListener {
    public final CategoryDetailActivity activity;

    public RateAppCategoryListener(final CategoryDetailActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        try {
            // The id comes from getPackageName, so the link always points at the package that is
            // actually running.
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName())));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())));
        }
    }
}

/*
 * Home-screen counterpart of the category URL handler: a tap opens the stored URL through an
 * ACTION_VIEW intent started from HomeActivity, with FLAG_ACTIVITY_NEW_TASK set.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torrivel.app_live.Activity.HomeActivity;

public final class OpenUrlHomeListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final String url;

    public OpenUrlHomeListener(HomeActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public void onClick(View view) {
        Intent it = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(it);
    }
}

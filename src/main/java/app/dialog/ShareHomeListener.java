/*
 * Click listener for the home screen whose static share method builds the one share intent every
 * screen's listener reuses, so changing the shared text here changes it everywhere.
 */
package app.dialog;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torrivel.app_live.Activity.HomeActivity;

public final class ShareHomeListener implements View.OnClickListener {
    public final HomeActivity activity;

    public ShareHomeListener(final HomeActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        share(this.activity);
    }

    /**
     * Shares the app's store page as plain text through the system chooser.
     */
    public static void share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link is built from getPackageName, so it follows whichever package id is installed.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(intent, "Share via"));
    }
}

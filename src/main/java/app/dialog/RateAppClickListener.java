package app.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class RateAppClickListener implements View.OnClickListener {
    public final VpnCheckActivity activity;
    public final Dialog dialog;

    public RateAppClickListener(VpnCheckActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Uri uri;
        Intent intent;
        try {
            uri = Uri.parse("market://details?id=" + activity.getPackageName());
            intent = new Intent("android.intent.action.VIEW", uri);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException anf) {
            intent = new Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName())
            );
            activity.startActivity(intent);
        }
        // Runs after either branch succeeds; an exception thrown by the fallback startActivity
        // skips it.
        dialog.dismiss();
    }
}

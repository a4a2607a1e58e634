/*
 * On click, closes the given dialog and then finishes the VpnCheckActivity that owns it, so the
 * dialog is not left showing over a finishing activity.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissAndFinishListener implements View.OnClickListener {
    public final VpnCheckActivity activity;
    public final Dialog dialog;

    public DismissAndFinishListener(VpnCheckActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}

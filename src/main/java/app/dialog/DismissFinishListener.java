/*
 * Dialog button handler on a VpnCheckActivity that dismisses the dialog first and then finishes
 * the activity, so the user leaves that screen.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DismissFinishListener implements View.OnClickListener {
    public final VpnCheckActivity activity;
    public final Dialog dialog;

    public DismissFinishListener(final VpnCheckActivity activity, final Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        dialog.dismiss();
        activity.finish();
    }
}

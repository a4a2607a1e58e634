/*
 * On any click, finishes the given VpnCheckActivity at once and does not dismiss any dialog.
 */
package app.dialog;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final VpnCheckActivity activity;

    public FinishClickListener(VpnCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}

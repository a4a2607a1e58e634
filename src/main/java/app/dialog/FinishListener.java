/*
 * Click handler that finishes the given VpnCheckActivity directly, with no dialog to close.
 */
package app.dialog;

import android.view.View;

public final class FinishListener implements View.OnClickListener {
    public final VpnCheckActivity activity;

    public FinishListener(final VpnCheckActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View it) {
        this.activity.finish();
    }
}

/*
 * Runs the delayed home refresh: an active VPN reported by the activity brings up the VPN dialog;
 * otherwise the list is rebuilt through setupList.
 */
package app.dialog;

import com.torrivel.app_live.Activity.HomeActivity;

public final class HomeRefreshRunnable implements Runnable {
    public final HomeActivity activity;

    public HomeRefreshRunnable(final HomeActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        if (this.activity.isVpnActive()) {
            this.activity.showVpnDialog();
        } else {
            this.activity.setupList();
        }

    }
}

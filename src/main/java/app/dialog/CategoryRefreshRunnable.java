/*
 * Runs the delayed category refresh: if the activity reports an active VPN it shows the VPN
 * dialog, and otherwise it reloads the category items.
 */
package app.dialog;

import com.torrivel.app_live.Activity.CategoryDetailActivity;

public final class CategoryRefreshRunnable implements Runnable {
    public final CategoryDetailActivity category;

    public CategoryRefreshRunnable(final CategoryDetailActivity category) {
        this.category = category;
    }

    public final void run() {
        if (this.category.isVpnActive()) {
            this.category.showVpnDialog();
        } else {
            this.category.loadCategoryItems();
        }
    }
}

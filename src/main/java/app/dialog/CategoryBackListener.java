/*
 * Routes a tap on a view to the category detail screen's back handling, so an on-screen control
 * acts the same as the system back key.
 */
package app.dialog;

import android.view.View;

import com.torrivel.app_live.Activity.CategoryDetailActivity;

public final class CategoryBackListener implements View.OnClickListener {
    public final CategoryDetailActivity category;

    public CategoryBackListener(final CategoryDetailActivity category) {
        this.category = category;
    }

    public final void onClick(View it) {
        this.category.onBackPressed();
    }
}

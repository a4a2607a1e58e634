/*
 * Click listener that shares from the category screen through ShareHomeListener.share, with the
 * same intent and chooser the other screens use.
 */
package app.dialog;

import android.view.View;

import com.torrivel.app_live.Activity.CategoryDetailActivity;

public final class ToolbarClickListener implements View.OnClickListener {
    public final CategoryDetailActivity category;

    public ToolbarClickListener(final CategoryDetailActivity category) {
        this.category = category;
    }

    public final void onClick(View view) {
        ShareHomeListener.share(this.category);
    }
}

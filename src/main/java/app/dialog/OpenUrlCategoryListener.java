/*
 * Click handler on the category detail screen that opens the URL fixed at construction in
 * whichever app handles ACTION_VIEW for it.
 */
package app.dialog;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torrivel.app_live.Activity.CategoryDetailActivity;

public final class OpenUrlCategoryListener implements View.OnClickListener {
    public final CategoryDetailActivity category;
    public final String url;

    public OpenUrlCategoryListener(final CategoryDetailActivity category, final String url) {
        this.category = category;
        this.url = url;
    }

    public final void onClick(View view) {
        Intent it = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
        // FLAG_ACTIVITY_NEW_TASK lets the viewing app open in its own task rather than being
        // stacked inside this screen's task.
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        category.startActivity(it);
    }
}

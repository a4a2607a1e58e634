/*
 * Swipe-to-refresh callback for the category detail screen: each pull posts a
 * CategoryRefreshRunnable to the calling thread's looper, to run three seconds later.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrivel.app_live.Activity.CategoryDetailActivity;

public final class CategoryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final CategoryDetailActivity category;

    public CategoryRefreshListener(final CategoryDetailActivity category) {
        this.category = category;
    }

    /**
     * A new Handler is made on each pull, so several quick pulls each queue their own delayed
     * refresh.
     */
    @Override
    public final void onRefresh() {
        (new Handler(Looper.myLooper())).postDelayed(new CategoryRefreshRunnable(this.category), 3000L);
    }
}

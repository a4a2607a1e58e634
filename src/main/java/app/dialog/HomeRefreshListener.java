/*
 * Swipe-to-refresh callback for the home screen: each pull posts a HomeRefreshRunnable to the
 * current thread's looper, and it runs after a three-second delay.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrivel.app_live.Activity.HomeActivity;

public final class HomeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final HomeActivity activity;

    public HomeRefreshListener(final HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        (new Handler(Looper.myLooper())).postDelayed(new HomeRefreshRunnable(this.activity), 3000L);
    }
}

// Stand-in for AndroidX SwipeRefreshLayout: c is "refreshing"; a pull down over it of at least
// PULL_DP starts a refresh and calls the listener.
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {
    private static final int PULL_DP = 64;
    public boolean c;
    private OnRefreshListener listener;
    private float downY;

    public SwipeRefreshLayout(Context context) {
        super(context);
    }

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * This only stores the flag. AndroidX SwipeRefreshLayout also shows or hides its spinner,
     * which this stub never draws.
     */
    public void setRefreshing(boolean refreshing) {
        c = refreshing;
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && !c && listener != null
                && event.getY() - downY >= PULL_DP * getResources().getDisplayMetrics().density) {
            c = true;
            listener.onRefresh();
        }
        super.dispatchTouchEvent(event);
        // Keeps the gesture, so the release of a pull reaches this layout.
        return true;
    }

    public interface OnRefreshListener {
        void onRefresh();
    }
}

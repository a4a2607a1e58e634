/*
 * Concrete binding for the main ad layout. Unlike the other bindings, it keeps two slots outside
 * the id table. Slot 0 is the root RelativeLayout and slot 1 is a LinearLayout, so the table runs
 * from index 2 to 13. The fourteen resolved views are cast in superclass parameter order, and the
 * root view is tagged with the binding. c and a read and clear one dirtyFlags field under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrivel.app_live.R;

public class MainAdBindingImpl extends MainAdBinding {

  public static final SparseIntArray VIEWS_WITH_IDS;

  // Maps view ids to their index in the bindings array.
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Ids start at 2 because slots 0 and 1 hold views that have no entry in this table.
    VIEWS_WITH_IDS.put(R.id.appbar, 2);
    VIEWS_WITH_IDS.put(R.id.back, 3);
    VIEWS_WITH_IDS.put(R.id.toolbar_title, 4);
    VIEWS_WITH_IDS.put(R.id.share, 5);
    VIEWS_WITH_IDS.put(R.id.rate_us, 6);
    VIEWS_WITH_IDS.put(R.id.custom_ad_layout, 7);
    VIEWS_WITH_IDS.put(R.id.custom_ad_image, 8);
    VIEWS_WITH_IDS.put(R.id.custom_title, 9);
    VIEWS_WITH_IDS.put(R.id.custom_open, 10);
    VIEWS_WITH_IDS.put(R.id.swipe_refresh, 11);
    VIEWS_WITH_IDS.put(R.id.recyclerView, 12);
    VIEWS_WITH_IDS.put(R.id.progress_bar, 13);
  }
  // views
  public final RelativeLayout rootLayout;
  public final LinearLayout contentLayout;

  public long dirtyFlags;

  public MainAdBindingImpl(f.l.c bindingComponent, View _root) {
    // 14 covers slots 0 and 1 plus the twelve table entries; the last entry, progress_bar, is
    // index 13.
    this(bindingComponent, _root, ViewDataBinding.f(bindingComponent, _root, 14, VIEWS_WITH_IDS));

  }

  private MainAdBindingImpl(f.l.c bindingComponent, View _root, Object[] bindings) {
    // Casts must match the table: bindings[10] is custom_open and must be a Button, and
    // bindings[11] is swipe_refresh and must be a SwipeRefreshLayout.
    super(bindingComponent, _root, 0, (RelativeLayout) bindings[2], (ImageView) bindings[3], (ImageView) bindings[8],
            (RelativeLayout) bindings[7], (Button) bindings[10], (TextView) bindings[9], (ProgressBar) bindings[13],
            (ImageView) bindings[6], (RecyclerView) bindings[12], (ImageView) bindings[5], (SwipeRefreshLayout) bindings[11],
            (TextView) bindings[4]
    );

    dirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Slot 1 is exposed here as contentLayout rather than through MainAdBinding, and its tag is
    // cleared the same way as the root's.
    this.contentLayout = (LinearLayout) bindings[1];
    this.contentLayout.setTag(null);
    // Tagging the root view lets code that holds only the view find this binding under
    // R.id.dataBinding.
    _root.setTag(R.id.dataBinding, this);

    synchronized (this) {
      // Bit 0x1 keeps c returning true until a resets the flags.
      dirtyFlags = 0x1L;
    }

    h();
  }

  /**
   * Returns whether there are pending bindings.
   */
  @Override
  public boolean c() {
    synchronized (this) {
      // Any nonzero bit means pending work, and the lock orders this read against the write in a.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Clears the pending-binding flags.
   */
  @Override
  public void a() {
    synchronized (this) {
      // Clears every bit at once, so c reports nothing pending afterward.
      dirtyFlags = 0L;
    }
  }
}

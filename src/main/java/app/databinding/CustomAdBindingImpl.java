/*
 * Concrete binding for the custom ad layout. VIEWS_WITH_IDS gives each of eleven view ids an array
 * index. The resolved array of twelve views is cast slot by slot into the CustomAdBinding
 * constructor, and slot 0 is kept as the root RelativeLayout. The binding tags the root view with
 * itself and starts with one dirty bit set. c and a read and clear that dirtyFlags field under the
 * object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torrivel.app_live.R;

public class CustomAdBindingImpl extends CustomAdBinding {

  public static final SparseIntArray VIEWS_WITH_IDS;

  // Maps view ids to their index in the bindings array.
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.appbar, 1);
    VIEWS_WITH_IDS.put(R.id.titles, 2);
    VIEWS_WITH_IDS.put(R.id.share, 3);
    VIEWS_WITH_IDS.put(R.id.rate_us, 4);
    VIEWS_WITH_IDS.put(R.id.custom_ad_layout, 5);
    VIEWS_WITH_IDS.put(R.id.custom_ad_image, 6);
    VIEWS_WITH_IDS.put(R.id.custom_title, 7);
    VIEWS_WITH_IDS.put(R.id.custom_open, 8);
    VIEWS_WITH_IDS.put(R.id.swipe_refresh, 9);
    VIEWS_WITH_IDS.put(R.id.recyclerView, 10);
    VIEWS_WITH_IDS.put(R.id.progress_bar, 11);
  }
  // views
  public final RelativeLayout rootLayout;

  public long dirtyFlags;

  public CustomAdBindingImpl(f.l.c bindingComponent, View _root) {
    // 12 covers the root slot plus the eleven table entries, so the highest index, 11 for
    // progress_bar, stays in range.
    this(bindingComponent, _root, ViewDataBinding.f(bindingComponent, _root, 12, VIEWS_WITH_IDS));

  }

  private CustomAdBindingImpl(f.l.c bindingComponent, View _root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not index order. customAdImage is
    // bindings[6] and customAdLayout is bindings[5], matching custom_ad_image and custom_ad_layout
    // in the table.
    super(bindingComponent, _root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[6],
            (RelativeLayout) bindings[5], (Button) bindings[8], (TextView) bindings[7],
            (ProgressBar) bindings[11], (ImageView) bindings[4], (RecyclerView) bindings[10],
            (ImageView) bindings[3], (SwipeRefreshLayout) bindings[9], (TextView) bindings[2]
    );

    dirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the binding on the root view so that code holding the view can look it up by this
    // tag id.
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
      // Any nonzero bit counts as pending, and the lock keeps this read consistent with the write
      // in a.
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
      // Clears every bit, so the next call to c returns false.
      dirtyFlags = 0L;
    }
  }
}

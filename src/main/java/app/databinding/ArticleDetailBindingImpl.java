/*
 * Concrete binding for the article detail layout. It resolves the layout's views into an array
 * indexed by the VIEWS_WITH_IDS table, casts each slot to its widget type and passes the results
 * to ArticleDetailBinding. It then tags the root view with itself and sets one dirty bit. c and a
 * read and clear that same dirtyFlags field under the object's lock, so pending work is reported
 * until a is called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.torrivel.app_live.R;

public class ArticleDetailBindingImpl extends ArticleDetailBinding {

  public static final SparseIntArray VIEWS_WITH_IDS;

  // Maps view ids to their index in the bindings array.
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    // Index 0 is not in the table because it holds the root layout, so the ids take indices 1 to
    // 14.
    VIEWS_WITH_IDS.put(R.id.appbar, 1);
    VIEWS_WITH_IDS.put(R.id.back, 2);
    VIEWS_WITH_IDS.put(R.id.toolbar_title, 3);
    VIEWS_WITH_IDS.put(R.id.share, 4);
    VIEWS_WITH_IDS.put(R.id.rate_us, 5);
    VIEWS_WITH_IDS.put(R.id.scroll, 6);
    VIEWS_WITH_IDS.put(R.id.image_rel, 7);
    VIEWS_WITH_IDS.put(R.id.image, 8);
    VIEWS_WITH_IDS.put(R.id.match_time, 9);
    VIEWS_WITH_IDS.put(R.id.info, 10);
    VIEWS_WITH_IDS.put(R.id.left_time, 11);
    VIEWS_WITH_IDS.put(R.id.channel_title, 12);
    VIEWS_WITH_IDS.put(R.id.description, 13);
    VIEWS_WITH_IDS.put(R.id.native_container, 14);
  }
  // views
  public final RelativeLayout rootLayout;

  public long dirtyFlags;

  public ArticleDetailBindingImpl(f.l.c bindingComponent, View _root) {
    // 15 is the bindings array size: slot 0 plus the 14 mapped ids. It must grow if an id is added
    // to the table.
    this(bindingComponent, _root, ViewDataBinding.f(bindingComponent, _root, 15, VIEWS_WITH_IDS));

  }

  private ArticleDetailBindingImpl(f.l.c bindingComponent, View _root, Object[] bindings) {
    // Each cast must match the widget at that index. For example, bindings[13] is the view with id
    // description and must be a WebView, or a ClassCastException is thrown.
    super(bindingComponent, _root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2],
            (TextView) bindings[12], (WebView) bindings[13], (ImageView) bindings[8],
            (RelativeLayout) bindings[7], (RelativeLayout) bindings[10], (TextView) bindings[11],
            (TextView) bindings[9], (LinearLayout) bindings[14], (ImageView) bindings[5],
            (ScrollView) bindings[6], (ImageView) bindings[4], (TextView) bindings[3]
    );

    dirtyFlags = -1L;
    // Slot 0 is the root view, which has no entry in the id table.
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing the binding as a tag on the root lets code that holds only the view find the binding
    // under R.id.dataBinding.
    _root.setTag(R.id.dataBinding, this);

    synchronized (this) {
      // Bit 0x1 makes c report pending work until a clears the field.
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
      // Any nonzero bit counts, including the 0x1 set in the constructor.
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
      // Resets every bit at once, so c returns false until a bit is set again.
      dirtyFlags = 0L;
    }
  }
}

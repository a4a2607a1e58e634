/*
 * Concrete binding for the interstitial ad layout. Seven view ids map to indices 1 to 7. The
 * resolved array of eight views is cast in superclass parameter order, and slot 0 becomes the root
 * RelativeLayout. The root view is tagged with the binding, and c and a read and clear one
 * dirtyFlags field under the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torrivel.app_live.R;

public class InterstitialAdBindingImpl extends InterstitialAdBinding {

  public static final SparseIntArray VIEWS_WITH_IDS;

  // Maps view ids to their index in the bindings array.
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.icon, 1);
    VIEWS_WITH_IDS.put(R.id.build_version, 2);
    VIEWS_WITH_IDS.put(R.id.custome_inter, 3);
    VIEWS_WITH_IDS.put(R.id.image_interstitial, 4);
    VIEWS_WITH_IDS.put(R.id.close, 5);
    VIEWS_WITH_IDS.put(R.id.title, 6);
    VIEWS_WITH_IDS.put(R.id.open, 7);
  }
  // views
  public final RelativeLayout rootLayout;

  public long dirtyFlags;

  public InterstitialAdBindingImpl(f.l.c bindingComponent, View _root) {
    // 8 is one more than the highest table index, which is 7 for open.
    this(bindingComponent, _root, ViewDataBinding.f(bindingComponent, _root, 8, VIEWS_WITH_IDS));

  }

  private InterstitialAdBindingImpl(f.l.c bindingComponent, View _root, Object[] bindings) {
    // bindings[1] must be the LottieAnimationView with id icon, and bindings[7] the Button with id
    // open; a different widget type at either id fails its cast with a ClassCastException.
    super(bindingComponent, _root, 0, (TextView) bindings[2], (ImageView) bindings[5],
          (RelativeLayout) bindings[3], (LottieAnimationView) bindings[1], (ImageView) bindings[4],
          (Button) bindings[7], (TextView) bindings[6]
    );

    dirtyFlags = -1L;
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      // Any set bit, including the one set in the constructor, is reported as pending.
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
      // Zeroing the whole field clears all bits together under the same lock c uses.
      dirtyFlags = 0L;
    }
  }
}

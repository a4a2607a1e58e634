// Stand-in for data binding's DataBindingUtil (R8 name f.l.d): a(Activity, int) is setContentView.
package f.l;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class d {
    public static ViewDataBinding a(Activity activity, int layoutId) {
        return DataBindingUtil.setContentView(activity, layoutId);
    }
}

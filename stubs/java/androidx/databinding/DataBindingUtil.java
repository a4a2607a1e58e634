// Stand-in for data binding's DataBindingUtil: sets an activity's layout and binds it through the
// mapper that data binding generates in the app.
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper MAPPER = new DataBinderMapperImpl();

    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // Binds only child 0, and passes null instead of the default component.
        return (T) MAPPER.getDataBinder(null, content.getChildAt(0), layoutId);
    }
}

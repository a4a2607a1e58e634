// Stand-in for ContextCompat (R8 name f.i.c.a): b(Context, int) is getDrawable.
package f.i.c;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a {
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}

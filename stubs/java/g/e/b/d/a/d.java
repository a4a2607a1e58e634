// Stand-in for AdMob's AdLoader (R8 name g.e.b.d.a.d): holds the context and the built loader.
package g.e.b.d.a;

import android.content.Context;

import g.e.b.d.h.a.el2;

public class d {
    public final Context a_4;
    public final el2 b;

    public d(Context context, el2 loader) {
        this.a_4 = context;
        this.b = loader;
    }
}

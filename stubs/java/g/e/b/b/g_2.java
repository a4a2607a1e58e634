// Stand-in for ExoPlayer's DefaultRenderersFactory (R8 name g.e.b.b.g_2).
package g.e.b.b;

import android.content.Context;

public class g_2 {
    public g_2(Context context) {
    }
}

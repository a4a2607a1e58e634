// Stand-in for ExoPlayer's DefaultDataSourceFactory (R8 name g.e.b.b.q0.n): hands on to its base factory.
package g.e.b.b.q0;

import android.content.Context;

public class n implements g_2.a {
    private final g_2.a baseFactory;

    public n(Context context, l_2 listener, g_2.a baseFactory) {
        this.baseFactory = baseFactory;
    }

    @Override
    public g_2 a() {
        // This hands back the base factory's source as is; ExoPlayer's DefaultDataSourceFactory
        // wraps it so that file, asset and content URIs can also be read.
        return baseFactory.a();
    }
}

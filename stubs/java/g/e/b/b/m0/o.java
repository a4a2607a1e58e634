// Stand-in for ExoPlayer's MediaSource (R8 name g.e.b.b.m0.o): remembers the Uri and the
// DataSource.Factory the player opens it with.
package g.e.b.b.m0;

import android.net.Uri;

import g.e.b.b.q0.g_2;

public abstract class o {
    private final Uri uri;
    private final g_2.a dataSourceFactory;

    protected o(Uri uri, g_2.a dataSourceFactory) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }

    public Uri uri() {
        return uri;
    }

    public g_2.a dataSourceFactory() {
        return dataSourceFactory;
    }
}

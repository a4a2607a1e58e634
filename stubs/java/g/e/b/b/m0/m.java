// Stand-in for ExoPlayer's LoopingMediaSource (R8 name g.e.b.b.m0.m): delegates to the wrapped source.
package g.e.b.b.m0;

import android.net.Uri;

import g.e.b.b.q0.g_2;

public class m extends o {
    private final o source;

    /**
     * Nothing loops here, since the player only sees the wrapped source's URI and factory;
     * ExoPlayer's LoopingMediaSource repeats the wrapped source.
     */
    public m(o source) {
        super(null, null);
        this.source = source;
    }

    @Override
    public Uri uri() {
        return source.uri();
    }

    @Override
    public g_2.a dataSourceFactory() {
        return source.dataSourceFactory();
    }
}

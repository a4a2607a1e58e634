// Stand-in for ExoPlayer's HlsMediaSource (R8 name g.e.b.b.m0.c0.j_2); opened through the factory inside c0.b.
package g.e.b.b.m0.c0;

import android.net.Uri;
import android.os.Handler;

import g.e.b.b.m0.h_2;
import g.e.b.b.m0.o;

public class j_2 extends o {
    public j_2(Uri uri, b dataSourceFactory, f_2 extractorFactory, h_2 loaderFactory, int minLoadableRetryCount,
               p.a playlistTracker, boolean allowChunklessPreparation, Handler eventHandler, Object eventListener) {
        // Only the URI and factory are kept; no playlist is loaded or parsed, unlike ExoPlayer's
        // HlsMediaSource.
        super(uri, dataSourceFactory.dataSourceFactory());
    }
}

// Stand-in for ExoPlayer's SsMediaSource (R8 name g.e.b.b.m0.d0.e_2); opened through the manifest data source factory.
package g.e.b.b.m0.d0;

import android.net.Uri;
import android.os.Handler;

import g.e.b.b.m0.h_2;
import g.e.b.b.m0.o;
import g.e.b.b.q0.g_2;

public class e_2 extends o {
    public e_2(Object manifest, Uri manifestUri, g_2.a manifestDataSourceFactory, f.b manifestParser,
               a.a_2 chunkSourceFactory, h_2 loaderFactory, int minLoadableRetryCount, long livePresentationDelayMs,
               Handler eventHandler, Object eventListener) {
        // Only the manifest URI and its factory are kept; the manifest is never parsed, unlike
        // ExoPlayer's SsMediaSource.
        super(manifestUri, manifestDataSourceFactory);
    }
}

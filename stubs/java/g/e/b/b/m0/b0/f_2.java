// Stand-in for ExoPlayer's DashMediaSource (R8 name g.e.b.b.m0.b0.f_2); opened through the manifest data source factory.
package g.e.b.b.m0.b0;

import android.net.Uri;
import android.os.Handler;

import g.e.b.b.m0.h_2;
import g.e.b.b.m0.o;
import g.e.b.b.q0.g_2;

public class f_2 extends o {
    public f_2(Object manifest, Uri manifestUri, g_2.a manifestDataSourceFactory, l.c manifestParser,
               i_2.a chunkSourceFactory, h_2 loaderFactory, int minLoadableRetryCount, long livePresentationDelayMs,
               Handler eventHandler, Object eventListener) {
        // Only the manifest URI and its factory are kept; the manifest is never loaded or parsed,
        // unlike ExoPlayer's DashMediaSource.
        super(manifestUri, manifestDataSourceFactory);
    }
}

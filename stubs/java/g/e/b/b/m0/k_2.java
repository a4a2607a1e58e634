// Stand-in for ExoPlayer's ExtractorMediaSource (R8 name g.e.b.b.m0.k_2), a progressive stream.
package g.e.b.b.m0;

import android.net.Uri;
import android.os.Handler;

import g.e.b.b.q0.g_2;

public class k_2 extends o {
    public k_2(Uri uri, g_2.a dataSourceFactory, g.e.b.b.j0.c extractorsFactory, int minLoadableRetryCount,
               Handler eventHandler, int continueLoadingCheckIntervalBytes, Object eventListener,
               Object customCacheKey) {
        // Only the URI and factory are kept; the extractors and the retry count are ignored, and
        // nothing is extracted.
        super(uri, dataSourceFactory);
    }
}

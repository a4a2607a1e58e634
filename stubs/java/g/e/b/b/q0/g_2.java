// Stand-in for ExoPlayer's DataSource (R8 name g.e.b.b.q0.g_2) and DataSource.Factory (g_2.a).
package g.e.b.b.q0;

import android.net.Uri;

import java.io.IOException;

public interface g_2 {
    // Opens the URI once and returns the server's response code.
    int a(Uri uri) throws IOException;

    interface a {
        // createDataSource
        g_2 a();
    }
}

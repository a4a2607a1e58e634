// Stand-in for ExoPlayer's DefaultHttpDataSourceFactory (R8 name g.e.b.b.q0.p): its data sources
// make one HttpURLConnection GET with the user agent and request properties and return the code.
package g.e.b.b.q0;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class p extends s {
    private final String userAgent;
    private final int connectTimeoutMs;
    private final int readTimeoutMs;
    private final boolean allowCrossProtocolRedirects;

    /**
     * The listener is ignored here, unlike ExoPlayer, which passes it to each data source for
     * transfer events.
     */
    public p(String userAgent, l_2 listener, int connectTimeoutMs, int readTimeoutMs,
             boolean allowCrossProtocolRedirects) {
        this.userAgent = userAgent;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
    }

    @Override
    public g_2 a() {
        Map<String, String> headers = new LinkedHashMap<>(requestProperties);
        // Each source here only makes one GET and returns its response code, reading no body,
        // unlike ExoPlayer's DefaultHttpDataSource.
        return uri -> {
            URL url = new URL(uri.toString());
            // HttpURLConnection follows same-protocol redirects itself; http<->https ones are followed here.
            for (int redirects = 0; ; redirects++) {
                String protocol = url.getProtocol();
                if (!"http".equals(protocol) && !"https".equals(protocol)) {
                    throw new IOException("Unsupported URI: " + url);
                }
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                try {
                    connection.setConnectTimeout(connectTimeoutMs);
                    connection.setReadTimeout(readTimeoutMs);
                    for (Map.Entry<String, String> header : headers.entrySet()) {
                        connection.setRequestProperty(header.getKey(), header.getValue());
                    }
                    connection.setRequestProperty("User-Agent", userAgent);
                    int code = connection.getResponseCode();
                    String location = connection.getHeaderField("Location");
                    if (!allowCrossProtocolRedirects || code < 300 || code > 308 || location == null
                            || redirects >= 20) {
                        return code;
                    }
                    url = new URL(url, location);
                } finally {
                    connection.disconnect();
                }
            }
        };
    }
}

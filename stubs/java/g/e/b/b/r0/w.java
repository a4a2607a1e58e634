// Stand-in for ExoPlayer's Util (R8 name g.e.b.b.r0.w): inferContentType.
package g.e.b.b.r0;

import java.util.Locale;

public final class w {
    // inferContentType: 0 DASH, 1 SmoothStreaming, 2 HLS, 3 other
    public static int r(String path) {
        String lower = path.toLowerCase(Locale.US);
        if (lower.endsWith(".mpd")) {
            return 0;
        }
        if (lower.endsWith(".ism") || lower.endsWith(".isml") || lower.matches(".*\\.isml?/manifest.*")) {
            return 1;
        }
        return lower.endsWith(".m3u8") ? 2 : 3;
    }
}

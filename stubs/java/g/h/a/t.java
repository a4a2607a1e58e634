// Stand-in for Picasso (R8 name g.h.a.t): d() is get, e(url) is load, and a(view, callback) is
// into, which hands the load on to com.squareup.picasso.
package g.h.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

public class t {
    private static final t INSTANCE = new t();

    public static t d() {
        return INSTANCE;
    }

    public Request e(String url) {
        return new Request(url);
    }

    public static class Request {
        private final String url;

        Request(String url) {
            this.url = url;
        }

        public void a(ImageView view, Callback callback) {
            Picasso.with(view.getContext()).load(url).into(view, callback);
        }
    }
}

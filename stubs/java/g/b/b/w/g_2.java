// Stand-in for Volley's JsonObjectRequest (R8 name g.b.b.w.g_2): hands on to
// com.android.volley.toolbox.JsonObjectRequest with the app's listener types.
package g.b.b.w;

import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

import g.b.b.q;
import g.b.b.u;

public class g_2 extends JsonObjectRequest {
    public g_2(int method, String url, JSONObject body, q.b<JSONObject> listener, q.a errorListener) {
        super(method, url, body, listener::a, error -> errorListener.a(new u(error)));
    }
}

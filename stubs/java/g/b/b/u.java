// Stand-in for Volley's VolleyError (R8 name g.b.b.u): wraps the error of com.android.volley.
package g.b.b;

import com.android.volley.VolleyError;

public class u extends VolleyError {
    public u(VolleyError cause) {
        super(cause);
    }
}

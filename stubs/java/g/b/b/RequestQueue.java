// Stand-in for Volley's RequestQueue as f.i.b.c.j0 returns it: a(request) hands the request to
// com.android.volley's queue.
package g.b.b;

import com.android.volley.Request;

public class RequestQueue {
    private final com.android.volley.RequestQueue queue;

    public RequestQueue(com.android.volley.RequestQueue queue) {
        this.queue = queue;
    }

    public <T> Request<T> a(Request<T> request) {
        return queue.add(request);
    }
}

// Stand-in for Volley's Response (R8 name g.b.b.q): q.b is the response listener, q.a the error
// listener, as the app implements them.
package g.b.b;

public class q {
    public interface b<T> {
        void a(T response);
    }

    public interface a {
        void a(u error);
    }
}

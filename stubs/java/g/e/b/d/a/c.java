// Stand-in for AdMob's AdListener (R8 name g.e.b.d.a.c): callbacks for an ad's life, all no-ops.
package g.e.b.d.a;

public abstract class c {
    // Failed to load.
    public void t(m error) {
    }

    // Loaded.
    public void B() {
    }

    // Closed.
    public void r() {
    }

    public void E() {
    }

    public void l() {
    }

    public void x() {
    }

    // Tells the listener, if there is one, how a load ended: loaded, or failed for want of a unit id.
    static void report(c listener, boolean loads) {
        if (listener == null) {
            return;
        }
        if (loads) {
            listener.B();
        } else {
            listener.t(new m("No ad unit id"));
        }
    }
}

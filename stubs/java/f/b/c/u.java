// Stand-in for AppCompat's WindowDecorActionBar (R8 name f.b.c.u): q is "hidden by the app", and
// g(boolean) brings the bar's visibility in line with it.
package f.b.c;

import android.app.ActionBar;

public class u {
    public boolean q;
    private final ActionBar bar;

    public u(ActionBar bar) {
        this.bar = bar;
    }

    public void g(boolean animate) {
        if (q) {
            bar.hide();
        } else {
            bar.show();
        }
    }
}

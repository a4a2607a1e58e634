// Stand-in for AppCompat's AppCompatActivity (R8 name f.b.c.h_2): a plain Activity whose p() gives
// the action bar, or null when the theme has none.
package f.b.c;

import android.app.Activity;

public class h_2 extends Activity {
    private u actionBar;

    public u p() {
        if (actionBar == null && getActionBar() != null) {
            actionBar = new u(getActionBar());
        }
        return actionBar;
    }
}

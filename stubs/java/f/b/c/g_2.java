// Stand-in for AppCompat's AlertDialog (R8 name f.b.c.g_2) and its Builder (g_2.a), whose field a
// holds the dialog's parameters.
package f.b.c;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class g_2 extends AlertDialog {

    public g_2(Context context) {
        super(context);
    }

    public static class a {
        public final Params a = new Params();
        private final Context context;

        public a(Context context) {
            this.context = context;
        }

        // Creates the dialog from the parameters; the caller shows it.
        public g_2 a() {
            // Only the icon, title, message, two buttons and cancelable flag are applied. Builder
            // settings such as a custom view or a list have no place here.
            g_2 dialog = new g_2(context);
            dialog.setIcon(a.c);
            dialog.setTitle(a.e);
            dialog.setMessage(a.g);
            dialog.setButton(BUTTON_POSITIVE, a.h, a.i);
            dialog.setButton(BUTTON_NEGATIVE, a.j, a.k);
            dialog.setCancelable(a.l);
            return dialog;
        }
    }

    public static class Params {
        public int c;
        public CharSequence e;
        public CharSequence g;
        public CharSequence h;
        public DialogInterface.OnClickListener i;
        public CharSequence j;
        public DialogInterface.OnClickListener k;
        public boolean l = true;
    }
}

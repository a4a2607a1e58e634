package app.dialog;

import android.util.Log;

/**
 * Holds no state, so one shared instance serves every request.
 */
public final class CategoryErrorListener implements g.b.b.q.a {
    public static final CategoryErrorListener INSTANCE = new CategoryErrorListener();

    /**
     * Only logs; the error detail and the screen state are left unchanged.
     */
    @Override
    public final void a(g.b.b.u it) {
        Log.i("API_REQUEST", "Error :Category detail list failed to fetch");
    }
}

/*
 * Volley error callback for the category detail request; it only writes an info log line and
 * leaves the screen's views and items unchanged.
 */
package app.dialog;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public final class CategoryErrorListener implements Response.ErrorListener {
    /**
     * Holds no state, so this one shared instance can serve every request.
     */
    public static final CategoryErrorListener INSTANCE = new CategoryErrorListener();

    @Override
    public final void onErrorResponse(VolleyError it) {
        Log.i("API_REQUEST", "Error :Category detail list failed to fetch");
    }
}

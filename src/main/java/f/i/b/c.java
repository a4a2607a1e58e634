package f.i.b;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's preference and request helpers, merged into one class by R8. Every value lives in the
 * "PreLoginPreferences" file.
 */
public class c {
    public static SharedPreferences o;
    private static RequestQueue queue;

    private static SharedPreferences preferences(Context context) {
        o = context.getSharedPreferences("PreLoginPreferences", Context.MODE_PRIVATE);
        return o;
    }

    // The stored string, or null when none is stored.
    public static String Q(Context context, String key) {
        return preferences(context).getString(key, null);
    }

    // The stored flag, false when unset.
    public static boolean P(Context context, String key) {
        return preferences(context).getBoolean(key, false);
    }

    public static void O0(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    // The app's one request queue, made on first use.
    public static RequestQueue j0(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}

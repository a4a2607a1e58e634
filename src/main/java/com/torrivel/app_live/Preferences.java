/*
 * Thin static wrappers over one SharedPreferences file, plus a lazily built Volley queue shared by
 * every caller; readers get null or false for unset keys, and writes go through apply.
 */
package com.torrivel.app_live;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's preference and request helpers, held in one class. Every value lives in the
 * "PreLoginPreferences" file.
 */
public class Preferences {
    public static SharedPreferences preferences;
    private static RequestQueue queue;

    /**
     * Reopens the file on every call and stores it in the public field, so that field reflects the
     * last call and stays null until a first call is made.
     */
    private static SharedPreferences open(Context context) {
        preferences = context.getSharedPreferences("PreLoginPreferences", Context.MODE_PRIVATE);
        return preferences;
    }

    // The stored string, or null when none is stored.
    public static String getString(Context context, String key) {
        return open(context).getString(key, null);
    }

    // The stored flag, false when unset.
    public static boolean getBoolean(Context context, String key) {
        return open(context).getBoolean(key, false);
    }

    public static void putString(Context context, String key, String value) {
        open(context).edit().putString(key, value).apply();
    }

    // The app's one request queue, made on first use.
    public static RequestQueue requestQueue(Context context) {
        if (queue == null) {
            // Built from the application context, so the queue holds no reference to the screen
            // that was passed in.
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }
}

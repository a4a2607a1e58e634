/*
 * Logs a fixed error message whenever t is called, without reading the error object passed in.
 */
package app.dialog;

import android.util.Log;

import com.torrivel.app_live.Activity.SingleChannel;

public  class AdMobLoadListener extends g.e.b.d.a.c {

    public AdMobLoadListener(SingleChannel channel) {
    }

    @Override
    public void t(g.e.b.d.a.m error) {
        Log.e("failed", "onAdFailedToLoad: ");
    }
}

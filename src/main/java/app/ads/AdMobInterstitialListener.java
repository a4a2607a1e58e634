/*
 * Listener attached to AdManager.adMobInterstitial by loadAdMobInterstitial. On r it makes another
 * b call through the static field, on t it logs the error's b value, and its other callbacks do
 * nothing.
 */
package app.ads;

import android.util.Log;

import g.e.b.d.a.c;
import g.e.b.d.a.e_2;
import g.e.b.d.a.m;

public final class AdMobInterstitialListener extends c {

    // Reload the next interstitial once the current one is closed
    @Override
    public void r() {
        // Uses whatever object the static field holds when r runs, which may be newer than the one
        // this listener was attached to.
        AdManager.adMobInterstitial.b(new e_2(new e_2.a()));
    }

    @Override
    public void t(m adError) {
        Log.e("ADS", "onAdFailedToLoad: " + (adError.b));
    }

    @Override
    public void B() {
    }

    @Override
    public void E() {

    }

    @Override
    public void l() {

    }

    @Override
    public void x() {

    }
}

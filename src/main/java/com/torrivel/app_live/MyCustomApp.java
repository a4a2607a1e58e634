/*
 * Runs once at process start, before any activity, initializing Audience Network ads, calling a.u,
 * finishing an h2 builder set to Notification, and creating the Firebase Analytics instance.
 */
package com.torrivel.app_live;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.firebase.analytics.FirebaseAnalytics;

import g.e.b.b.r0.a;
import g.g.h2;

public class MyCustomApp extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        AudienceNetworkAds.initialize(this);
        a.u(this);

        h2.g_2 builder = h2.G(this);
        builder.a(h2.n.Notification);
        builder.c(true);
        builder.b();
        FirebaseAnalytics.getInstance(this);
    }
}

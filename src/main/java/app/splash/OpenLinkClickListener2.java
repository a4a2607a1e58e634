package app.splash;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torrivel.app_live.SplashActivity;

public final class OpenLinkClickListener2 implements View.OnClickListener {
    public final SplashActivity activity;
    public final String url;

    public OpenLinkClickListener2(SplashActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        // Runs the URL's handler in a new task. With no handler, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }
}

package app.dialog;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.torrivel.app_live.Activity.SingleChannel;

public final class RateAppChannelListener implements View.OnClickListener {
    public final SingleChannel channel;

    public RateAppChannelListener(final SingleChannel channel) {
        this.channel = channel;
    }

    public final void onClick(View view) {
        try {
            channel.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + channel.getPackageName())));
        } catch (ActivityNotFoundException e) {
            // The fallback uses the same package id, so both links point at the same listing.
            channel.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + channel.getPackageName())));
        }
    }
}

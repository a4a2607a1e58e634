package app.dialog;

import android.view.View;

import com.torrivel.app_live.Activity.SingleChannel;

/**
 * Click handler that passes a tap to the single-channel screen's onBackPressed, so an on-screen
 * back control behaves like the system back key.
 */
public final class SingleChannelBackListener implements View.OnClickListener {
    public final SingleChannel channel;

    public SingleChannelBackListener(final SingleChannel channel) {
        this.channel = channel;
    }

    public final void onClick(View it) {
        this.channel.onBackPressed();
    }
}

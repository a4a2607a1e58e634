/*
 * Click listener that passes its SingleChannel screen to ShareHomeListener.share, giving this
 * screen the same store-page share as home.
 */
package app.dialog;

import android.view.View;

import com.torrivel.app_live.Activity.SingleChannel;

public final class ShareChannelListener implements View.OnClickListener {
    public final SingleChannel channel;

    public ShareChannelListener(final SingleChannel channel) {
        this.channel = channel;
    }

    public final void onClick(View view) {
        ShareHomeListener.share(this.channel);
    }
}

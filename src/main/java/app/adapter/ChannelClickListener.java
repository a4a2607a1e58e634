/*
 * Starts SingleChannel for the tapped channel. It copies every Channel field into intent extras
 * under fixed string keys, so the receiving activity has to read the same keys. It uses the
 * adapter's context and adds FLAG_ACTIVITY_NEW_TASK so that the launch does not depend on the
 * context being an Activity.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.category.Channel;
import com.torrivel.app_live.Activity.SingleChannel;

public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final Channel channel;

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(adapter.context, SingleChannel.class);
        intent.putExtra("channel_id", channel.channelId);
        intent.putExtra("category_id", channel.categoryId);
        intent.putExtra("channel_image", channel.channelImage);
        intent.putExtra("channel_name", channel.channelName);
        intent.putExtra("channel_url", channel.channelUrl);
        intent.putExtra("channel_description", channel.channelDescription);
        intent.putExtra("channel_type", channel.channelType);
        intent.putExtra("livetime", channel.livetime);
        intent.putExtra("video_id", channel.videoId);
        intent.putExtra("main", channel.main);
        intent.putExtra("origin", channel.origin);
        intent.putExtra("agent", channel.agent);
        // The five extra headers go under the short keys eh1 to eh5, not under their field names.
        intent.putExtra("eh1", channel.extraHeader1);
        intent.putExtra("eh2", channel.extraHeader2);
        intent.putExtra("eh3", channel.extraHeader3);
        intent.putExtra("eh4", channel.extraHeader4);
        intent.putExtra("eh5", channel.extraHeader5);
        intent.putExtra("cUrl", channel.cUrl);
        intent.putExtra("category_name", channel.categoryName);
        // Required when the context is not an Activity; without it, startActivity from such a
        // context fails.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        adapter.context.startActivity(intent);
    }

    /**
     * Keeps the adapter for its context and the channel whose data goes into the intent.
     */
    public ChannelClickListener(ChannelAdapter channelAdapter, Channel item) {
        adapter = channelAdapter;
        channel = item;
    }
}

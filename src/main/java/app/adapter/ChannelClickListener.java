package app.adapter;

import android.content.Intent;
import android.view.View;

import app.category.Channel;
import com.torrivel.app_live.Activity.SingleChannel;

/**
 * Opens the single-channel screen, copying every field of the clicked channel into the intent.
 */
public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelAdapter adapter;
    public final Channel channel;

    @Override
    public final void onClick(View view) {
        ChannelAdapter channelAdapter = this.adapter;
        Channel item = this.channel;

        // Throws NullPointerException when the adapter is null, before the intent is built.
        channelAdapter.getClass();

        Intent intent = new Intent(channelAdapter.context, SingleChannel.class);
        // Each value travels under the key string shown here, so the receiving screen has to read
        // exactly these keys; renaming one breaks that hand-off.
        intent.putExtra("channel_id", item.channelId);
        intent.putExtra("category_id", item.categoryId);
        intent.putExtra("channel_image", item.channelImage);
        intent.putExtra("channel_name", item.channelName);
        intent.putExtra("channel_url", item.channelUrl);
        intent.putExtra("channel_description", item.channelDescription);
        intent.putExtra("channel_type", item.channelType);
        intent.putExtra("livetime", item.livetime);
        intent.putExtra("video_id", item.videoId);
        intent.putExtra("main", item.main);
        intent.putExtra("origin", item.origin);
        intent.putExtra("agent", item.agent);
        intent.putExtra("eh1", item.extraHeader1);
        intent.putExtra("eh2", item.extraHeader2);
        intent.putExtra("eh3", item.extraHeader3);
        intent.putExtra("eh4", item.extraHeader4);
        intent.putExtra("eh5", item.extraHeader5);
        intent.putExtra("cUrl", item.cUrl);
        intent.putExtra("category_name", item.categoryName);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        channelAdapter.context.startActivity(intent);
    }

    public ChannelClickListener(ChannelAdapter channelAdapter, Channel item) {
        adapter = channelAdapter;
        channel = item;
    }
}

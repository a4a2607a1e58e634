/*
 * Click handler on the single-channel screen that opens ActivityStreamVideo for the same channel.
 * It copies the channel's string extras from the Intent that started SingleChannel into a new
 * Intent. The keys match the JSON field names read in CategoryResponseListener, such as
 * channel_url, livetime and eh1 to eh5.
 */
package app.dialog;

import android.content.Intent;
import android.view.View;

import com.torrivel.app_live.Activity.ActivityStreamVideo;
import com.torrivel.app_live.Activity.SingleChannel;

public final class OpenStreamListener implements View.OnClickListener {
    public final SingleChannel channel;
    public final Intent source;

    public OpenStreamListener(final SingleChannel channel, final Intent source) {
        this.channel = channel;
        this.source = source;
    }

    public final void onClick(View view) {
        // Nineteen keys are copied one by one, so a key missing from this list never reaches the
        // video screen. An extra that is absent from source comes back from getStringExtra as null
        // and is passed on as null. The Intent is built with the application context but started
        // through the activity.
        channel.startActivity(
                (new Intent(channel.getApplicationContext(), ActivityStreamVideo.class))
                        .putExtra("channel_id", source.getStringExtra("channel_id"))
                        .putExtra("category_id", source.getStringExtra("category_id"))
                        .putExtra("channel_name", source.getStringExtra("channel_name"))
                        .putExtra("channel_url", source.getStringExtra("channel_url"))
                        .putExtra("channel_image", source.getStringExtra("channel_image"))
                        .putExtra("channel_description", source.getStringExtra("channel_description"))
                        .putExtra("channel_type", source.getStringExtra("channel_type"))
                        .putExtra("livetime", source.getStringExtra("livetime"))
                        .putExtra("video_id", source.getStringExtra("video_id"))
                        .putExtra("main", source.getStringExtra("main"))
                        .putExtra("origin", source.getStringExtra("origin"))
                        .putExtra("agent", source.getStringExtra("agent"))
                        .putExtra("eh1", source.getStringExtra("eh1"))
                        .putExtra("eh2", source.getStringExtra("eh2"))
                        .putExtra("eh3", source.getStringExtra("eh3"))
                        .putExtra("eh4", source.getStringExtra("eh4"))
                        .putExtra("eh5", source.getStringExtra("eh5"))
                        .putExtra("cUrl", source.getStringExtra("cUrl"))
                        .putExtra("category_name", source.getStringExtra("category_name")
                        )
        );
    }
}

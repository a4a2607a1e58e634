/*
 * Dialog button handler for the video screen. When a player exists, it gives the player a media
 * source built from the activity's channelUrl, then dismisses the dialog.
 */
package app.dialog;

import android.content.DialogInterface;
import android.net.Uri;

import com.torrivel.app_live.Activity.ActivityStreamVideo;

public class PlayStreamDialogListener implements DialogInterface.OnClickListener {
    public final ActivityStreamVideo video;

    public PlayStreamDialogListener(ActivityStreamVideo video) {
        this.video = video;
    }

    public void onClick(DialogInterface dialog, int which) {
        // With no player yet, nothing is played, but the dialog below is still dismissed.
        if (this.video.player != null) {
            // createMediaSource receives the parsed channel URL and null as its second argument.
            this.video.player.a(
                    this.video.createMediaSource(Uri.parse(this.video.channelUrl), null),
                    true,
                    true
            );

            this.video.player.b_3.Y(true);
        }

        dialog.dismiss();
    }
}

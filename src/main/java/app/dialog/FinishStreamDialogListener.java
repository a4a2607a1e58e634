/*
 * Dialog button handler for the video screen that finishes ActivityStreamVideo and then dismisses
 * the dialog, so this choice leaves the video screen.
 */
package app.dialog;

import android.content.DialogInterface;

import com.torrivel.app_live.Activity.ActivityStreamVideo;

public class FinishStreamDialogListener implements DialogInterface.OnClickListener {
    public final ActivityStreamVideo video;

    public FinishStreamDialogListener(ActivityStreamVideo video) {
        this.video = video;
    }

    public void onClick(DialogInterface dialog, int which) {

        this.video.finish();
        dialog.dismiss();
    }

}

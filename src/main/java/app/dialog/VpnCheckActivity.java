/*
 * Detects an active tunnel interface and shows one of two modal dialogs. isVpnActive checks only
 * for an interface named tun0 that is up. showNoNetworkDialog and showVpnDialog build their
 * dialogs the same way: not cancelable, transparent window background, 90% of screen width and a
 * sliding animation. They differ in layout and in which listeners their buttons get. If either
 * method fails to build or show its dialog, it shows a short toast instead.
 */
package app.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.torrivel.app_live.R;

import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class VpnCheckActivity extends f.b.c.h_2
{
    public boolean isVpnActive()
    {
        List<String> networkList = new ArrayList<>();
        try
        {
            // Names are collected only from interfaces that are up, so a tun0 that exists but is
            // down does not count.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces()))
            {
                if (networkInterface.isUp())
                    networkList.add(networkInterface.getName());
            }
        }
        catch (Exception ignored)
        {
        }

        // If enumeration throws partway through, the names gathered so far are still checked,
        // which can give false.
        return networkList.contains("tun0");
    }

    public void showNoNetworkDialog()
    {
        try
        {
            final Dialog reconnectDialog = new Dialog(this);
            // Back press and outside taps cannot close this dialog; only the button listeners set
            // below can.
            reconnectDialog.setCancelable(false);
            reconnectDialog.setContentView(R.layout.no_network_dialog);
            reconnectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int displayWidth = this.getResources().getDisplayMetrics().widthPixels;
            // Worked example: a 1080 px wide display gives a dialog width of 972 px; the cast
            // truncates any fraction.
            int dialogWidth = (int) (displayWidth * 0.9D);


            reconnectDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            View mCancelBtn = reconnectDialog.findViewById(R.id.cancel_btn);
            View mExitBtn = reconnectDialog.findViewById(R.id.ok_btn);


            // ok_btn and cancel_btn get different listener classes, both tied to this activity.
            mExitBtn.setOnClickListener(new ExitToSplashListener(this, reconnectDialog));
            mCancelBtn.setOnClickListener(new FinishListener(this));

            if (reconnectDialog.getWindow() != null)
            {
                reconnectDialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            }
            reconnectDialog.show();
        } catch (Exception ex)
        {
            Toast.makeText(this, "No internet connection.", Toast.LENGTH_SHORT).show();
        }
    }

    public void showVpnDialog()
    {
        try
        {
            final Dialog reconnectDialog = new Dialog(this);
            reconnectDialog.setCancelable(false);
            reconnectDialog.setContentView(R.layout.vpn_dialof);
            reconnectDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int displayWidth = this.getResources().getDisplayMetrics().widthPixels;
            int dialogWidth = (int) (displayWidth * 0.9D);


            reconnectDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
            View mExitBtn = reconnectDialog.findViewById(R.id.ok_btn);


            // The vpn dialog has a single button, which dismisses the dialog and finishes this
            // activity.
            mExitBtn.setOnClickListener(new DismissAndFinishListener(this, reconnectDialog));

            if (reconnectDialog.getWindow() != null)
            {
                reconnectDialog.getWindow().getAttributes().windowAnimations = R.style.SlidingDialogAnimation;
            }
            reconnectDialog.show();
        } catch (Exception ex)
        {
            Toast.makeText(this, "No internet connection.", Toast.LENGTH_SHORT).show();
        }
    }
}

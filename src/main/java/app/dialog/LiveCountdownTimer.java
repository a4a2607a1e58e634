/*
 * Drives the countdown label on a SingleChannel screen. Each tick measures the time left against
 * endTime using the wall clock, not millisUntilFinished, and shows it as "TIME LEFT: HH:MM:SS".
 * The label switches to a blinking red LIVE badge in two cases: the wall clock passes endTime,
 * which also cancels the timer held in channel.countDownTimer, or this timer's own span runs out.
 */
package app.dialog;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.torrivel.app_live.Activity.SingleChannel;

import java.util.Calendar;

public class LiveCountdownTimer extends CountDownTimer {

    public final SingleChannel channel;
    public final long endTime;

    public LiveCountdownTimer(SingleChannel channel, long millisInFuture, long countDownInterval, long endTime) {
        super(millisInFuture, countDownInterval);
        this.channel = channel;
        this.endTime = endTime;
    }

    @Override
    public void onFinish() {
        // Alpha goes from 0 to 1 over 300 ms and then reverses, endlessly, which makes liveText
        // blink.
        AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
        anim.setDuration(300);
        anim.setStartOffset(20);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        channel.binding.liveText.startAnimation(anim);
        channel.binding.liveText.setBackgroundColor(Color.RED);
        channel.binding.liveText.setText("\uD83D\uDD34 LIVE");
        channel.binding.liveText.setTextColor(Color.WHITE);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        long remaining = endTime - Calendar.getInstance().getTimeInMillis();

        long days, hours, minutes, seconds;
        // Worked example: remaining 90061000 gives days 1, hourRest 3661000, hours 1, minuteRest
        // 61000, minutes 1 and seconds 1, shown as 01:01:01; the whole day is dropped from the
        // label.
        days = remaining / 86400000L;   // Number of whole days in remaining (1 day = 86400000 ms)
        long hourRest = remaining - days * 86400000L;
        hours = hourRest / 3600000L;
        long minuteRest = hourRest - 3600000L * hours;
        minutes = minuteRest / 60000L;
        seconds = (minuteRest - 60000L * minutes) / 1000L;
        // Java division truncates toward zero, so seconds reaches -1 only once remaining is at
        // least 1000 ms past endTime; remaining -500 still gives seconds 0 and shows 00:00:00.
        if (seconds <= -1) {
            channel.countDownTimer.cancel();
            AlphaAnimation anim = new AlphaAnimation(0.0f, 1.0f);
            anim.setDuration(300);
            anim.setStartOffset(20);
            anim.setRepeatMode(Animation.REVERSE);
            anim.setRepeatCount(Animation.INFINITE);
            channel.binding.liveText.startAnimation(anim);
            channel.binding.liveText.setBackgroundColor(Color.RED);
            channel.binding.liveText.setText("\uD83D\uDD34 LIVE");
            channel.binding.liveText.setTextColor(Color.WHITE);
        } else {

            channel.binding.liveText.setText("TIME LEFT: " + String.format("%02d", hours) + ":"
                    + String.format("%02d", minutes) + ":" + String.format("%02d", seconds));
        }
    }
}

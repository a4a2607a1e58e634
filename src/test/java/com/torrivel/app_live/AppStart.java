/*
 * A single test with no asserts that prints the screen the app ends on.
 */
package com.torrivel.app_live;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (README): MyCustomApp, then the launcher activity, a few seconds of the main looper in
 * real time following each screen the app opens, then the screen it stands on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Activity screen = Screens.launch();
        // The 5000 ms window is wall-clock time, so the number of passes depends on machine speed.
        // Each pass that finds a started activity pending moves to it through Screens.next.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            Screens.run(100);
            if (shadowOf(Screens.app()).peekNextStartedActivity() != null) {
                screen = Screens.next();
            }
        }
        System.out.println(Screens.describe(screen));
    }
}

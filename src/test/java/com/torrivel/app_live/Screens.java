/*
 * Static helpers that drive the app in Robolectric the way a device would. launch() builds
 * whatever activity the launcher intent names. next() and follow() build the activity the app
 * started last, taking its intent off the shadow application's queue. home(), category() and
 * channel() chain these with row clicks. All waiting goes through run() and until(), which share
 * step(): it sleeps 20 ms of real time, then advances the paused main looper by 20 ms, so work on
 * other threads gets real time while the looper clock keeps pace.
 */
package com.torrivel.app_live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torrivel.app_live.Activity.CategoryDetailActivity;
import com.torrivel.app_live.Activity.HomeActivity;
import com.torrivel.app_live.Activity.SingleChannel;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Drives the app in Robolectric the way a device would: launcher start, started activities, real time. */
public final class Screens {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The store as installer; the app's check itself stays in force. */
    public static void installFromStore() {
        installFrom("com.android.vending");
    }

    public static void installFrom(String installer) {
        // Sets the installer on Robolectric's package manager for the app's own package. It must
        // be called before launch() for the splash to see it.
        app().getPackageManager().setInstallerPackageName(app().getPackageName(), installer);
    }

    /** No active network, as the app's network checks see it. */
    public static void offline() {
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * T is inferred from the caller's variable, so a wrong type only fails with a
     * ClassCastException at the call site.
     */
    public static <T extends Activity> T launch() {
        return open(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T extends Activity> T open(Intent intent) {
        try {
            // A raw Class is used because the component name is known only at runtime. A missing
            // class becomes an AssertionError, so tests need no throws clause for it.
            Class cls = Class.forName(intent.getComponent().getClassName());
            // setup() drives the activity through create, start, post-create, resume and visible.
            return (T) Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Builds the activity that the app started last, as the system would. */
    public static <T extends Activity> T next() {
        // getNextStartedActivity removes the intent from the queue. If none is queued, the intent
        // is null and open fails with a NullPointerException.
        return open(shadowOf(app()).getNextStartedActivity());
    }

    /** Waits for the activity that the app starts next, and builds it. */
    public static <T extends Activity> T follow() {
        // peek leaves the intent queued, so next() can still consume it.
        until(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return next();
    }

    /** From the launcher through the splash to home. */
    public static HomeActivity home() {
        // The splash returned by launch() is discarded; follow() waits up to 10 s for it to start
        // home after its config fetch.
        launch();
        return follow();
    }

    /** Home, then the category in the given row, its channel list loaded. */
    public static CategoryDetailActivity category(int row) {
        // Each call builds a fresh home screen, clicks the row's parent view, and treats a hidden
        // progress bar as the channel list having loaded.
        home().recyclerView.getChildAt(row).findViewById(R.id.parent).performClick();
        CategoryDetailActivity category = next();
        until(() -> category.progressBar.getVisibility() == View.GONE);
        return category;
    }

    /** The channel in the given row of the first category. */
    public static SingleChannel channel(int row) {
        // The channel always comes from category row 0.
        category(0).recyclerView.getChildAt(row).findViewById(R.id.parent).performClick();
        return next();
    }

    /** Lets the main looper run for the given real time, its clock moving with it. */
    public static void run(long millis) {
        // The deadline is wall-clock time. Each step costs at least 20 ms of real time and moves
        // the looper exactly 20 ms, so run(1000) makes at most 50 steps and advances the looper
        // clock by about 1000 ms, or less when steps run slow.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            step();
        }
    }

    /** Runs the main looper until the condition holds, at most ten seconds. */
    public static void until(BooleanSupplier condition) {
        // The condition is checked before the first step, so a condition that already holds
        // returns without running the looper.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in 10 s");
            }
            step();
        }
    }

    private static void step() {
        try {
            // Sleeping lets threads off the main looper, such as network calls, make real progress
            // between looper steps.
            Thread.sleep(20);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        // In paused looper mode this runs every main-thread task falling due within the next 20 ms
        // of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The latest dialog may already be dismissed, so only a showing one is returned, and null
        // otherwise.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The visible texts under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown also requires every ancestor to be visible. Empty texts are skipped; buttons
        // count because they are TextViews.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    public static String describe(Activity activity) {
        // Builds a multi-line text with the activity's simple name, the visible texts of its
        // window and, when one is showing, the dialog's texts.
        StringBuilder screen = new StringBuilder("Screen: " + activity.getClass().getSimpleName() + "\nTexts: " + texts(activity.getWindow().getDecorView()));
        Dialog dialog = dialog();
        if (dialog != null) {
            screen.append("\nDialog: ").append(texts(dialog.getWindow().getDecorView()));
        }
        return screen.toString();
    }
}

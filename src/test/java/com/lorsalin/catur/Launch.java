/*
 * Test helper that opens screens the way the app does: home from the package's launcher intent,
 * and each later screen from the intent that a tapped view started. Every screen is built and
 * brought to resumed by Robolectric before it is returned.
 */
package com.lorsalin.catur;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as the launcher does, and follows the intents its own screens start. */
final class Launch {
    private Launch() {}

    static MainActivity home() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The manifest's launcher entry decides which activity this opens.
        return open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Taps entry on from and opens the activity that the tap started. */
    static <T extends Activity> T follow(Activity from, View entry) throws Exception {
        entry.performClick();
        return open(shadowOf(from).getNextStartedActivity());
    }

    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        // Unchecked: the caller's type must match the started screen, or the caller's assignment
        // fails with ClassCastException.
        Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // setup runs create, start, post-create and resume, so initUI has attached its listeners;
        // idling then runs any posted work before the screen is returned.
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}

/*
 * Walks the app from its launcher screen through the screens each one starts, with the API stub on
 * port 8090 for the length of the walk. The launcher is found by querying the package manager for
 * MAIN/LAUNCHER in this package. Each screen is set up, the main looper is driven until the screen
 * starts another activity, and the visible texts are gathered by collect. The next started intent
 * then becomes the next screen.
 */
package com.belnelin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import apistub.ApiServer;

/**
 * The app's start (README): the API stand-in runs, the manifest's launcher activity starts under Robolectric,
 * and each screen it reaches is printed with the texts it shows. Not a test: run it by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Stopped in the finally block, so the port is freed even when a screen throws.
        ApiServer server = ApiServer.start(8090);
        try {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(ApplicationProvider.getApplicationContext().getPackageName());
            List<ResolveInfo> launchers = ApplicationProvider.getApplicationContext().getPackageManager()
                    .queryIntentActivities(main, 0);
            // get(0) throws when no launcher matches; setClassName changes the query intent
            // itself, so the first screen still gets MAIN and LAUNCHER.
            Intent next = main.setClassName(launchers.get(0).activityInfo.packageName, launchers.get(0).activityInfo.name);
            // up to five screens; an intent for the system (a permission request) ends the walk
            for (int screen = 0; next != null && next.getComponent() != null && screen < 5; screen++) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                // setup takes the activity through create, start and resume, so its first requests
                // are already under way.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, next).setup();
                Activity activity = controller.get();
                // At most 80 rounds of 100 ms of looper time, about 8 s of virtual time, with
                // short real sleeps for network threads. peek leaves the intent in place for
                // getNextStartedActivity below.
                for (int i = 0; i < 80 && shadowOf(activity.getApplication()).peekNextStartedActivity() == null; i++) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                    Thread.sleep(20);
                }
                StringBuilder texts = new StringBuilder();
                collect(activity.getWindow().getDecorView(), texts);
                System.out.println("== " + type.getSimpleName() + ":" + texts);
                // This call consumes the intent; a null ends the loop when the screen started
                // nothing within the wait.
                next = shadowOf(activity.getApplication()).getNextStartedActivity();
            }
            if (next != null && next.getComponent() == null) System.out.println("== then asks the system: " + next.getAction());
        } finally {
            server.stop();
        }
    }

    private static void collect(View view, StringBuilder out) {
        // A view that is not visible is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

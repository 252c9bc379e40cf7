import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Starts the app from its launcher activity in Robolectric, lets the main looper run through the
 * splash, then prints the activity in front and the texts on its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest's launcher activity, so the run starts where a tap on the icon would.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity front = Robolectric.buildActivity(launcher, launch).setup().get();
        // 30 steps of one simulated second each: 30 s of main-looper time, enough to outlast the
        // splash's waits.
        for (int second = 0; second < 30; second++) {
            // Advances the paused main looper's clock by one second and runs every task that falls
            // due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Lets work on other threads (the splash animation's parse, say) finish and post back.
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            // Only the activity in front is asked, and the intent is removed as it is read, so
            // each start is followed once.
            Intent next = shadowOf(front).getNextStartedActivity();
            // An implicit intent (home screen, browser) has no component to build, so the current
            // activity stays in front.
            if (next != null && next.getComponent() != null) {
                Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() takes the new activity through create, start and resume; the previous
                // one is neither paused nor destroyed.
                ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, next).setup();
                front = controller.get();
            }
        }
        System.out.println("Activity in front: " + front.getClass().getName());
        print(front.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts would only print blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}

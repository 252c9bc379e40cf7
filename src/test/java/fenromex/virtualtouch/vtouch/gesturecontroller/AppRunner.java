package fenromex.virtualtouch.vtouch.gesturecontroller;

import static org.robolectric.Shadows.shadowOf;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Looper;
import android.view.accessibility.AccessibilityNodeInfo;

import com.airbnb.lottie.LottieTask;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;
import java.time.Duration;

import fenromex.virtualtouch.vtouch.gesturecontroller.service.MyAccessibilityService;

/**
 * Runs the app as a user would: from the launcher activity, following each activity that the one in
 * front starts, while the main looper's clock moves on.
 */
final class AppRunner {
    private AppRunner() {
    }

    static Activity launch() {
        // The splash animation is parsed on Lottie's executor; running it in place keeps the clock
        // the only thing that moves the app on.
        LottieTask.EXECUTOR = Runnable::run;
        // This app's own launcher intent; it is null when the manifest declares no launcher
        // activity, and start then fails.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        return start(launch);
    }

    static Activity start(Intent intent) {
        try {
            // The class named in the intent's component is the one built, so the intent must name
            // an explicit component.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() runs create, start, post-create, resume and visible, so the activity is in
            // front and drawn.
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A named class that is not on the classpath fails the test.
            throw new AssertionError(e);
        }
    }

    /** Lets the given seconds pass, second by second, moving to each activity started. */
    static Activity follow(Activity front, int seconds) {
        for (int i = 0; i < seconds; i++) {
            // One second at a time, so an activity started partway through is followed before the
            // next second passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(front).getNextStartedActivity();
            // An intent with no component, such as an implicit one, is skipped because start needs
            // a class name.
            if (next != null && next.getComponent() != null) {
                front = start(next);
            }
        }
        return front;
    }

    /**
     * Connects the accessibility service as the system does once the user turns it on, with the
     * given app in front. The caller unregisters it from the EventBus afterwards.
     */
    static MyAccessibilityService connectAccessibilityService(String appInFront) {
        MyAccessibilityService service = Robolectric.setupService(MyAccessibilityService.class);
        AccessibilityNodeInfo root = AccessibilityNodeInfo.obtain();
        root.setPackageName(appInFront);
        // The app in front is given as the package of the active window's root node.
        shadowOf(service).setRootInActiveWindow(root);
        try {
            // onServiceConnected is protected on AccessibilityService, so it is called by
            // reflection.
            Method connected = AccessibilityService.class.getDeclaredMethod("onServiceConnected");
            connected.setAccessible(true);
            connected.invoke(service);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return service;
    }

    /** The bounds of the first stroke of the first gesture the service dispatched. */
    static RectF firstStroke(MyAccessibilityService service) {
        RectF bounds = new RectF();
        // get(0) throws when nothing has been dispatched, so call this only after a gesture.
        shadowOf(service).getGesturesDispatched().get(0).description().getStroke(0).getPath().computeBounds(bounds, true);
        return bounds;
    }
}

// Stand-in for Firebase Remote Config: RemoteConfigComponent under the name the app's inlined code uses; it holds the default Remote Config.
package remoteconfig;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RemoteConfigComponent {
    private final RemoteConfig defaultConfig;

    /** The work is all in memory, so it runs on the main looper, where a test's idle() finishes it. */
    public RemoteConfigComponent(Context context) {
        defaultConfig = new RemoteConfig(context, new Handler(Looper.getMainLooper())::post);
    }

    public RemoteConfig getDefaultConfig() {
        return defaultConfig;
    }
}

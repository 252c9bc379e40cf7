// Stand-in for Firebase: FirebaseApp under the name the app's inlined Remote Config code uses; it holds the Remote Config component.
package appcore;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;

import java.util.Collections;
import java.util.Map;

import remoteconfig.RemoteConfigComponent;

public class ConfigHolder {
    private static ConfigHolder instance;

    private final Application application;
    public final Components components;

    private ConfigHolder(Application application) {
        this.application = application;
        components = new Components(Collections.singletonMap(RemoteConfigComponent.class, new RemoteConfigComponent(application)));
    }

    /**
     * Firebase's init provider hands FirebaseApp the application at start; this stand-in has no provider and takes
     * the process's application. There is one instance per application (a Robolectric test starts a new one).
     */
    public static synchronized ConfigHolder getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.application != current) {
            instance = new ConfigHolder(current);
        }
        return instance;
    }

    /** FirebaseApp.initializeApp(Context): makes the instance for the context's application. */
    public static synchronized ConfigHolder initializeApp(Context context) {
        Application application = (Application) context.getApplicationContext();
        if (instance == null || instance.application != application) {
            instance = new ConfigHolder(application);
        }
        return instance;
    }

    /** FirebaseApp checks here that it was not deleted; this one is never deleted. */
    public void ensureActive() {
    }

    /** The app's components, looked up by type. */
    public static final class Components {
        private final Map<Class<?>, Object> byType;

        Components(Map<Class<?>, Object> byType) {
            this.byType = byType;
        }

        public <T> T get(Class<T> type) {
            return type.cast(byType.get(type));
        }
    }
}

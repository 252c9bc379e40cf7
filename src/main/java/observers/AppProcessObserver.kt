package observers

import android.app.Application
import androidx.lifecycle.LifecycleObserver

/**
 * The observer MyApp adds last to the process lifecycle, holding the application and its kind (5).
 * The app reacts to the process lifecycle through LifecycleLogger and the ad center's
 * AppLifecycleObserver; this one handles no event.
 */
class AppProcessObserver(val app: Application, val kind: Int) : LifecycleObserver

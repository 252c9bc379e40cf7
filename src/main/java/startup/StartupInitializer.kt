package startup

import android.app.Application
import appcore.ConfigHolder

/**
 * What Firebase's start-up provider does before the app's code runs: the Firebase app, which
 * holds Remote Config, is made for this application.
 */
object StartupInitializer {
    @JvmStatic
    fun initialize(app: Application) {
        // Must run before anything reads Remote Config through ConfigHolder.
        ConfigHolder.initializeApp(app)
    }
}

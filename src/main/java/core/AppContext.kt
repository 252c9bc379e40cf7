package core

import android.content.Context
import fenromex.virtualtouch.vtouch.gesturecontroller.MyApp

/**
 * The application context and its assets.
 */
object AppContext {
    /**
     * The !! throws NullPointerException while MyApp.instance is still null.
     */
    @JvmStatic
    fun current(): Context = MyApp.instance!!

    /** The whole asset as UTF-8 text. */
    @JvmStatic
    fun readAsset(context: Context, name: String): String =
        context.assets.open(name).bufferedReader().use { it.readText() }
}

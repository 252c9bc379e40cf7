package app.delegate

import android.view.Menu
import android.view.Window

/** An AppCompat window delegate: its menu panels, its window, and panel closing. */
interface CompatDelegate {
    /**
     * Both the array and its slots may be null, so check each before use.
     */
    val panels: Array<out PanelState?>?
    val hasActionBar: Boolean
    val window: Window
    val isDestroyed: Boolean

    fun callOnPanelClosed(featureId: Int, panel: PanelState, menu: Menu)

    fun closePanel(panel: PanelState, doCallback: Boolean)
}

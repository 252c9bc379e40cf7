package appbar

import android.view.Window

/** A toolbar-backed action bar: the window callback it reports menu events to. */
interface ToolbarBar {
    /**
     * Menu events from the toolbar are forwarded to this window callback.
     */
    val windowCallback: Window.Callback
}

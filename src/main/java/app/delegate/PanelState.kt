package app.delegate

import android.view.Menu

/** One menu panel of a window: its feature id and its menu. */
interface PanelState {
    val featureId: Int
    /**
     * It may be null, so check it before passing it to callOnPanelClosed.
     */
    val menu: Menu?
}

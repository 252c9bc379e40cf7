package app.popup

/**
 * Told which of a popup's two buttons was pressed.
 */
interface PopupHost {
    /**
     * Called for the popup's confirming button. onCancel is called for the other button.
     */
    fun onConfirm()

    fun onCancel()
}

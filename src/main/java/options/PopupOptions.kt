package options

/**
 * How a popup may be closed besides its buttons: by the back key, by a touch outside it.
 */
class PopupOptions(val kind: Int) {
    /**
     * Both default to true, so back or an outside touch closes the popup unless changed.
     */
    var dismissOnBackPressed = true
    var dismissOnTouchOutside = true
}

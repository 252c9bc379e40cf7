package app.menu

/** Told when a menu closes or a submenu opens. */
interface MenuCallback {
    fun onCloseMenu(menu: OptionsMenu, allMenusAreClosing: Boolean)

    /**
     * Returns whether the callback handled opening the submenu.
     */
    fun onOpenSubMenu(subMenu: OptionsMenu): Boolean
}

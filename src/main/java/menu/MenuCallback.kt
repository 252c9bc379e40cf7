package menu

/** Told when a menu opens. */
interface MenuCallback {
    /**
     * The Boolean result goes back to whoever opened the menu.
     */
    fun onMenuOpened(m: MenuModel): Boolean
}

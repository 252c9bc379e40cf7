package menuview

/** Told when a menu closes or a submenu opens. */
interface MenuCallback {
    /**
     * menu may be null; closeAll is true when all open menus close together.
     */
    fun onMenuClosed(menu: MenuModel?, closeAll: Boolean)

    fun onSubMenuOpened(menu: MenuModel?): Boolean
}

package menu

/** The AppCompat menu model. */
typealias MenuModel = androidx.appcompat.view.menu.MenuBuilder

package app.menu

/** The AppCompat menu model. */
typealias OptionsMenu = androidx.appcompat.view.menu.MenuBuilder

package activity

/** The screen/manager reference class, under the name CalendarItemStyle uses. */
typealias MainActivityRef = app.mainscreen.MainActivityRef

package manager

/** The ad center, under the name CalendarItemStyle's ad callbacks use. */
typealias AdManager = ads.center.AdCenterManager

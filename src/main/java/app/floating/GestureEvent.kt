package app.floating

/**
 * Posted on the EventBus for each recognized gesture: 1 Thumb_Up, 2 Thumb_Down, 3 Open_Palm,
 * 4 Closed_Fist, 5 Pointing_Up, 6 Victory, 7 ILoveYou.
 */
class GestureEvent(val type: Int)

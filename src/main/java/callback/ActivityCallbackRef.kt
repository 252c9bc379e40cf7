package callback

import android.app.Activity

/** The guide popup's session: the screen that showed it and what its "next" button runs. */
class ActivityCallbackRef(@JvmField val activity: Activity, @JvmField val callback: () -> Unit)

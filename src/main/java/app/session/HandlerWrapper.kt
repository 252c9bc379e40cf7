package app.session

import android.os.Handler

/** The handler a capture session's callbacks run on. */
class HandlerWrapper(@JvmField val handler: Handler)

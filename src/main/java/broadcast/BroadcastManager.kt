package broadcast

import android.content.Context
import app.broadcast.core.CompositeHandler

/**
 * A local broadcast manager: the broadcasts waiting for delivery (each a CompositeHandler holding
 * the Intent and its receiver records), guarded by lock, and the context receivers get.
 */
class BroadcastManager(@JvmField val context: Context) {
    @JvmField
    val lock = Any()

    /**
     * Read and changed only while holding lock, as the class comment requires.
     */
    @JvmField
    val pending = ArrayList<CompositeHandler>()
}

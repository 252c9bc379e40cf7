package quirks

import androidx.camera.core.impl.Quirk
import androidx.camera.core.impl.Quirks

/** A set of camera quirks, searched by quirk class. */
class QuirkList(@JvmField val all: Quirks) {
    /**
     * Null when this device has no quirk of that class.
     */
    fun <T : Quirk> find(quirkClass: Class<T>): T? = all.get(quirkClass)
}

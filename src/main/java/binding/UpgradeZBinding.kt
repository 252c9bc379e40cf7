package binding

import android.view.View

/** Holds a view with the kind number it was made for. */
class UpgradeZBinding(@JvmField var view: View?, @JvmField val kind: Int)

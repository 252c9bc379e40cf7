/*
 * Receives results from screens launched by Settings and stores the returned value on the
 * activity: actionId 0 sets cooldownValue from the "coolDown" extra (default 1), and any other id
 * sets slidingValue from "sliding" (default 0).
 */
package app.clicks

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.Settings

class SettingsResultCallback(
    private val settings: Settings,
    private val actionId: Int,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val a = settings
        val r = result
        when (actionId) {
            0 -> {
                // Only RESULT_OK results are used; an OK result without data makes the !! throw.
                if (r.resultCode == Activity.RESULT_OK) {
                    a.cooldownValue = r.data!!.getIntExtra("coolDown", 1)
                }
            }
            else -> {
                if (r.resultCode == Activity.RESULT_OK) {
                    a.slidingValue = r.data!!.getIntExtra("sliding", 0)
                    Log.v("slidingValue", a.slidingValue.toString())
                }
            }
        }
    }
}

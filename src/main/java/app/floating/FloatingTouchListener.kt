/*
 * Lets the user drag a floating overlay view, and opens the home activity on a quick tap. A down
 * event records the overlay's layout position and the raw touch point. Each move adds the finger's
 * travel since then to that start and pushes the new layout through the service's window manager.
 * An up event shorter than the service's click threshold also starts the activity.
 */
package app.floating

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.HomeActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.service.FloatingCameraXService

class FloatingTouchListener(val service: FloatingCameraXService, val params: WindowManager.LayoutParams) : View.OnTouchListener {
    var startLayoutX = 0.0
    var startLayoutY = 0.0
    var startRawX = 0.0
    var startRawY = 0.0

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val duration = event.eventTime - event.downTime
        if (event.action == 1 && duration < service.clickThreshold) {
            com.facebook.appevents.g_2.q("ClickFloatingWindow")
            service.startActivity(Intent(service, HomeActivity::class.java).setFlags(268435456))
        }
        when (event.action) {
            0 -> {
                startLayoutX = params.x.toDouble()
                startLayoutY = params.y.toDouble()
                startRawX = event.rawX.toDouble()
                startRawY = event.rawY.toDouble()
            }
            2 -> {
                val params = params
                // For example, a start x of 100 and a down at raw x 500, moved to 540, gives x
                // 140.
                val eventX = startLayoutX + event.rawX.toDouble() - startRawX
                val eventY = startLayoutY + event.rawY.toDouble() - startRawY
                params.x = eventX.toInt()
                val posY = eventY.toInt()
                params.y = posY
                val windowManager = service.mWindowManager!!
                windowManager.updateViewLayout(service.mFloatingView, params)
            }
        }
        return false
    }
}

/*
 * Shows the how-it-works screen, with back, two step areas and a try-now button wired to
 * HowItWorkClickListener under codes 0 to 3.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.activities

import android.content.Intent
import app.clicks.HowItWorkClickListener
import app.layout.bindings.CardBaseBinding
import base.BaseActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import fenromex.virtualtouch.vtouch.gesturecontroller.service.FloatingCameraXService

class HowItWorkActivity : BaseActivity<CardBaseBinding>() {

    companion object {
        @JvmField
        val defaultValue = 0


    }
    override fun getLayoutId(): Int {
        return R.layout.activity_how_it_work
    }

    override fun initView() {
        (binding as CardBaseBinding).backButton.setOnClickListener(HowItWorkClickListener(this, 0))
        (binding as CardBaseBinding).firstStepLayout.setOnClickListener(HowItWorkClickListener(this, 1))
        (binding as CardBaseBinding).secondStepLayout.setOnClickListener(HowItWorkClickListener(this, 2))
        (binding as CardBaseBinding).tryNowButton.setOnClickListener(HowItWorkClickListener(this, 3))
    }

    /**
     * FloatingCameraXService stops each time this screen comes back to the front.
     * HomeActivity.onResume starts it again only if accessibility is running and the gesture
     * switch is on.
     */
    override fun onResume() {
        super.onResume()
        val intent = Intent(this, FloatingCameraXService::class.java)
        stopService(intent)
    }
}

/*
 * Shows the accessibility-permission explanation page and hands taps on its title and image to
 * AccessibilityClickListener with indices 0 and 1. It also reports a page-entry event with an
 * empty JSON payload to all reporting platforms.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.activities

import app.clicks.AccessibilityClickListener
import app.layout.bindings.ConstraintBaseBinding
import fakegps.vt.lib.reporter.ReportManager
import base.BaseActivity
import org.json.JSONObject
import fenromex.virtualtouch.vtouch.gesturecontroller.R

class AccessibilityServiceAPIActivity : BaseActivity<ConstraintBaseBinding>() {

    override fun getLayoutId(): Int =
        R.layout.activity_accessibility_service_api

    override fun setupViews() {
        intent.getStringExtra("source")
        binding.titleView.setOnClickListener(AccessibilityClickListener(this, 0))
        binding.imageView.setOnClickListener(AccessibilityClickListener(this, 1))
        ReportManager.getInstance().reportAllPlatform("EnterAccessibilityPermissionsPurposePage", JSONObject())
    }
}

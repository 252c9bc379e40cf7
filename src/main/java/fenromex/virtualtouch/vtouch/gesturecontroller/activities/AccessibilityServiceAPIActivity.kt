package fenromex.virtualtouch.vtouch.gesturecontroller.activities

import android.content.Intent
import android.provider.Settings
import app.layout.bindings.ConstraintBaseBinding
import fakegps.vt.lib.reporter.ReportManager
import base.BaseActivity
import org.json.JSONObject
import fenromex.virtualtouch.vtouch.gesturecontroller.R

class AccessibilityServiceAPIActivity : BaseActivity<ConstraintBaseBinding>() {

    override fun getLayoutId(): Int =
        R.layout.activity_accessibility_service_api

    override fun setupViews() {
        // The source extra is read but its value is not used.
        intent.getStringExtra("source")
        (binding as ConstraintBaseBinding).imageView.setOnClickListener {view->
            finish()
        }
        (binding as ConstraintBaseBinding).titleView.setOnClickListener {view->
            startActivity(Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS))
        }
        // Reported on every setupViews call, so each entry into the page is counted.
        ReportManager.getInstance().reportAllPlatform("EnterAccessibilityPermissionsPurposePage", JSONObject())
    }
}

/*
 * Takes the user through the camera, accessibility and overlay permissions, then routes onward.
 * Each onResume calls showPermissionStep, which shows the camera page, ends the screen, opens the
 * overlay popup, shows the accessibility page for the "asa" source page, or hands off to
 * AccessibilityServiceAPIActivity. A camera grant for request code 100 or a ServiceConnectedEvent
 * from EventBus leads back to HomeActivity. onCreate registers with EventBus and onDestroy
 * unregisters.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.activities

import app.popup.PermissionRequestListener
import adcallbacks.FacebookNativeAdListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.clicks.PermissionClickListener
import app.clicks.ServiceConnectedEvent
import app.layout.bindings.ConstraintHeaderBinding
import fakegps.vt.lib.reporter.ReportManager
import base.BaseActivity
import app.popup.GestureSettingsPopup
import options.PopupOptions
import org.json.JSONObject
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import app.rollout.encoder.PermissionUtils

class PermissionsActivity : BaseActivity<ConstraintHeaderBinding>() {

    companion object {
        @JvmField
        val defaultValue: Int = 0

    }
    /**
     * Comes from the "source" extra. Any non-empty value makes onResume skip the camera check.
     */
    var source: String = ""
    var fromPage: String? = null
    /**
     * Set to 0 when the camera page is shown and to 1 when the accessibility page is shown.
     */
    var permissionStep = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_permissions
    }

    override fun initView() {
        source = intent.getStringExtra("source") ?: ""

        fromPage = intent.getStringExtra("from")

        // Five views share PermissionClickListener with codes 0 to 4.
        binding.footer.setOnClickListener(PermissionClickListener(this, 0))
        binding.subtitle.setOnClickListener(PermissionClickListener(this, 1))
        binding.caption.setOnClickListener(PermissionClickListener(this, 2))
        binding.title.setOnClickListener(PermissionClickListener(this, 3))
        binding.icon.setOnClickListener(PermissionClickListener(this, 4))

    }

    /**
     * Finishing takes this screen off the back stack, so back from HomeActivity does not return
     * here.
     */
    fun openHomeActivity() {
        val intent = Intent(this, HomeActivity::class.java).putExtra("start", true)
        startActivity(intent)
        finish()
    }

    /**
     * The branches are tried in order, so an enabled accessibility service decides the outcome
     * before fromPage is looked at.
     */
    fun showPermissionStep(needCheckCameraPermission: Boolean) {
        if (needCheckCameraPermission) {
            permissionStep = 0
            ReportManager.getInstance()
                .reportAllPlatform("EnterCameraPermissionPage",
                    JSONObject()
                )
            binding.container.visibility = View.VISIBLE
            binding.rootLayout.visibility = View.GONE
        } else if (PermissionUtils.isAccessibilityEnabled(this) &&
            Settings.canDrawOverlays(this)) {
            // With both permissions present, the screen just closes and returns to whatever opened
            // it.
            finish()
        }
        else if (PermissionUtils.isAccessibilityEnabled(this) &&
                !Settings.canDrawOverlays(this)) {
            // Both panels and the icon are hidden so only the overlay popup shows. The popup
            // cannot be closed with back or an outside touch.
            binding.container.visibility = View.GONE
            binding.rootLayout.visibility = View.GONE
            binding.icon.visibility = View.GONE
            ReportManager.getInstance()
                .reportAllPlatform("ShowFloatingWindowPermissionsPopup",
                    JSONObject()
                )
            var popupOptions = PopupOptions(1)
            popupOptions.dismissOnBackPressed = false
            popupOptions.dismissOnTouchOutside = false
            GestureSettingsPopup(this, PermissionRequestListener(this, 11)).apply {
                this.popupOptions = popupOptions
            }.show()
        }
        else if (fromPage == "asa") {
            permissionStep = 1
            ReportManager.getInstance()
                .reportAllPlatform("EnterAccessibilityPermissionsPage",
                    JSONObject()
                )
            binding.container.visibility = View.GONE
            binding.rootLayout.visibility = View.VISIBLE
        } else {
            // Any other case opens AccessibilityServiceAPIActivity with source "splash" and closes
            // this screen.
            val intent = Intent(this, AccessibilityServiceAPIActivity::class.java).putExtra(
                "source",
                "splash"
            )
            startActivity(intent)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered in onCreate and unregistered in onDestroy.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onEvent(event: ServiceConnectedEvent) {
        Log.e("Accessibility", "Connected")
        val intent = Intent(this, HomeActivity::class.java)
        intent.putExtra("start", true)
        intent.putExtra("fromSettings",true)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only request code 100 is handled. A cancelled request gives empty results and falls into
        // the denied branch.
        if (requestCode == 100) {
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                val ar = Settings.Secure.getString(
                    this.contentResolver,
                    Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
                )
                // If the accessibility service is already enabled, HomeActivity opens directly.
                // Otherwise showPermissionStep(false) picks the next step.
                if (ar != null) {
                    val arr = ar.split(":")
                    for (serviceName in arr) {
                        if (serviceName.contains("MyAccessibilityService")) {
                            openHomeActivity()
                            return
                        }
                    }
                }
                showPermissionStep(false)
            } else {
                // After a denial, false here means the system will no longer show the dialog, so a
                // popup that cannot be dismissed is shown instead. When it is true, nothing
                // happens and the camera page stays.
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                ) {
                    var popupOptions = PopupOptions(1)
                    popupOptions.dismissOnBackPressed = false
                    popupOptions.dismissOnTouchOutside = false
                    GestureSettingsPopup(
                        this, FacebookNativeAdListener(this, 9)).apply {
                        this.popupOptions = popupOptions
                    }.show()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A non-empty source skips the camera check. Otherwise a granted camera moves on to the
        // later steps, and a denied one shows the camera page.
        if (source.length > 0)
        {
            showPermissionStep(false)
        }
        else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED) {
            showPermissionStep(false)
        } else {
           showPermissionStep(true)
        }
    }
}

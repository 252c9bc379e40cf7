package adcallbacks

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import ads.center.BannerListener
import app.popup.PopupHost
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.GuidingActivity
import fenromex.virtualtouch.vtouch.gesturecontroller.activities.PermissionsActivity

/**
 * kind 8: the guide screen's native ad listener (the ad container shows while an ad is in it);
 * kind 9: PermissionsActivity's popup after the camera was denied for good (confirm opens the
 * app's details page in the system settings, where the camera can be allowed).
 */
class FacebookNativeAdListener(@JvmField val target: Any, @JvmField val kind: Int) : BannerListener, PopupHost {

    /**
     * Only valid for kind 8: target must be a GuidingActivity, or the cast throws.
     */
    override fun addBannerView(linearLayout: LinearLayout) {
        (target as GuidingActivity).binding.headerLayout.visibility = View.VISIBLE
    }

    override fun removeBannerView(linearLayout: LinearLayout) {
        (target as GuidingActivity).binding.headerLayout.visibility = View.GONE
    }

    override fun onConfirm() {
        // Only valid for kind 9: target must be a PermissionsActivity, or the cast throws.
        val activity = target as PermissionsActivity
        // The package URI opens this app's own details page, not the general app list.
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /**
     * Cancelling does nothing more, and the camera stays denied.
     */
    override fun onCancel() {
    }
}

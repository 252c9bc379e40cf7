/*
 * Shows a list of permission rows whose images switch between the active and inactive drawables to
 * match the current grant state. bindListeners gives each tappable view its own
 * PermissionListClickListener, told apart by an index from 0 to 3. onResume recomputes the camera,
 * accessibility and overlay images every time the screen comes back. onRequestPermissionsResult
 * either marks the camera row at once or sends the user to this app's system settings page.
 */
package fenromex.virtualtouch.vtouch.gesturecontroller.activities

import android.Manifest
import android.content.Intent
import android.net.Uri
import base.BaseActivity
import app.layout.bindings.ImageRowBinding
import app.clicks.PermissionListClickListener
import compat.PermissionChecker
import fenromex.virtualtouch.vtouch.gesturecontroller.R
import app.rollout.encoder.PermissionUtils

class PermissionsListActivity : BaseActivity<ImageRowBinding>() {
    companion object {
        const val defaultCode = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_permissions_list
    }

    override fun bindListeners() {
        // The index is what lets the shared listener class tell the views apart; it does not
        // follow screen order, since the second image gets 0 and the first image gets 1.
        binding.secondImage.setOnClickListener(PermissionListClickListener(this, 0))
        binding.firstImage.setOnClickListener(PermissionListClickListener(this, 1))
        binding.thirdImage.setOnClickListener(PermissionListClickListener(this, 2))
        binding.container.setOnClickListener(PermissionListClickListener(this, 3))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            android.provider.Settings.canDrawOverlays(this)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request code 4 is the one whose result drives the camera image; other codes fall through
        // untouched.
        if (requestCode == 4) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED. An empty array, which Android
            // can deliver when the request is interrupted, falls through to the check below.
            if (grantResults.size > 0 && grantResults[0] == 0) {
                binding.thirdImage.setImageResource(R.drawable.active)
                return
            }
            // The app details page is opened only while the camera permission is still missing;
            // the user can grant it there by hand, and onResume refreshes the image on return.
            if (!PermissionChecker.hasPermission(
                    this,
                    Manifest.permission.CAMERA
                )
            ) {
                val i = Intent()
                i.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The "package" scheme with this app's package name points
                // ACTION_APPLICATION_DETAILS_SETTINGS at this app rather than at the general
                // settings list.
                i.data = Uri.fromParts("package", packageName, null)
                startActivity(i)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from system settings, so changes made
        // outside the app show up here.
        if (PermissionUtils.hasCameraPermission(this)) {
            binding.thirdImage.setImageResource(R.drawable.active)
        } else {
            binding.thirdImage.setImageResource(R.drawable.inactive)
        }
        if (PermissionUtils.isAccessibilityEnabled(this)) {
            binding.firstImage.setImageResource(R.drawable.active)
        } else {
            binding.firstImage.setImageResource(R.drawable.inactive)
        }
        if (android.provider.Settings.canDrawOverlays(this)) {
            binding.fourthImage.setImageResource(R.drawable.active)
        } else {
            binding.fourthImage.setImageResource(R.drawable.inactive)
        }
    }
}

package permissions

import com.permissionx.guolindev.dialog.allSpecialPermissions

/** PermissionX's special permissions: each needs its own request path, apart from the runtime ones. */
object SpecialPermissions {
    /**
     * A getter, so each read goes back to PermissionX's set.
     */
    val all: Set<String>
        get() = allSpecialPermissions
}

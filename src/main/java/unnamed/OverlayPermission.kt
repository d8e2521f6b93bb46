package unnamed

import android.Manifest
import android.os.Build
import android.provider.Settings

class OverlayPermission(permissionBuilder: PermissionBuilder) : PermissionTask(permissionBuilder) {


    override fun request() {

        if (builder.isOverlayNeeded()) {
            // Runtime overlay permission exists only from API 23 (M).
            if (builder.sdkVersion >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(builder.activity)) {
                    finish()
                } else {
                    finish()
                }
            } else { //6.0以下默认视为已授权
                // Below API 23 the permission counts as granted. It is moved out of the denied
                // list so the two lists never both hold it.
                builder.grantedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                builder.deniedPermissions.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)
                finish()
            }
        } else {
            finish()
        }
    }

    /**
     * Reports this task's result back through the builder.
     */
    override fun onDenied(permissions: MutableList<String>) {
        builder.notifyPermissionResult(this)
    }

}

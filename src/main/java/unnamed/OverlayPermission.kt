/*
 * Runs the draw-over-other-apps permission as one permission task. It records SYSTEM_ALERT_WINDOW
 * in the builder's granted or denied collection, then calls finish on a grant or onDenied on a
 * refusal, and onDenied hands this task to builder.notifyPermissionResult.
 */
package unnamed

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.contract.ActivityResultContracts

class OverlayPermission(permissionBuilder: PermissionBuilder) : PermissionTask(permissionBuilder) {


    override fun request() {

        if (builder.isOverlayNeeded()) {
            // Settings.canDrawOverlays exists only from API 23 (M), so the runtime check is
            // limited to those versions.
            if (builder.sdkVersion >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(builder.activity)) {
                    // Not granted yet: the system's overlay page asks, and its answer is recorded.
                    val page = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + builder.activity.packageName))
                    ask(ActivityResultContracts.StartActivityForResult(), page) {
                        // The outcome is read from Settings again rather than taken from the
                        // returned activity result.
                        if (Settings.canDrawOverlays(builder.activity)) {
                            builder.grantedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                            finish()
                        } else {
                            builder.deniedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                            onDenied(mutableListOf(Manifest.permission.SYSTEM_ALERT_WINDOW))
                        }
                    }
                } else {
                    builder.grantedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                    finish()
                }
            } else { //6.0以下默认视为已授权
                builder.grantedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                // Removing the permission from deniedPermissions keeps it from appearing as both
                // granted and denied.
                builder.deniedPermissions.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)
                finish()
            }
        } else {
            // When the builder does not need the overlay, the step ends without touching either
            // collection.
            finish()
        }
    }

    override fun onDenied(permissions: MutableList<String>) {
        builder.notifyPermissionResult(this)
    }

}

/*
 * Sorts every requested permission into granted, denied or still to ask, then asks for the rest in
 * one system request. It ends the task through the base class's finish or onDenied.
 */
package unnamed

import android.Manifest
import android.app.AlarmManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/** Exact alarms (checked, API 31+) and the runtime permissions (asked; notifications from API 33). */
class RuntimePermission(permissionBuilder: PermissionBuilder) : PermissionTask(permissionBuilder) {

    override fun request() {
        val activity = builder.activity
        val asks = ArrayList<String>()
        for (permission in builder.permissions) {
            when {
                // Drawing over other apps is neither granted, denied nor asked here: it lands in
                // no list.
                permission == Manifest.permission.SYSTEM_ALERT_WINDOW -> {}
                // Exact alarms have no runtime prompt. Before API 31 they need no grant; from 31
                // AlarmManager reports whether the app may set them, and a refusal is recorded as
                // denied.
                permission == Manifest.permission.SCHEDULE_EXACT_ALARM ->
                    if (builder.sdkVersion < Build.VERSION_CODES.S
                        || (activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager).canScheduleExactAlarms()
                    ) builder.grantedPermissions.add(permission) else builder.deniedPermissions.add(permission)
                // Before API 33 the notification permission does not exist, so it counts as
                // granted.
                permission == Manifest.permission.POST_NOTIFICATIONS && builder.sdkVersion < Build.VERSION_CODES.TIRAMISU ->
                    builder.grantedPermissions.add(permission)
                ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED ->
                    builder.grantedPermissions.add(permission)
                else -> asks.add(permission)
            }
        }
        if (asks.isEmpty()) return finish()
        ask(ActivityResultContracts.RequestMultiplePermissions(), asks.toTypedArray()) { result ->
            val denied = asks.filter { result[it] != true }.toMutableList()
            builder.grantedPermissions.addAll(asks - denied)
            if (denied.isEmpty()) finish() else onDenied(denied)
        }
    }
}

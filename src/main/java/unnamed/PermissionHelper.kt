package unnamed

import android.Manifest
import android.content.Context
import androidx.fragment.app.FragmentActivity

/** Asks what an action needs before it runs; refused, the request-denied dialog shows instead. */
object PermissionHelper {

    /** The overlay permission (floating windows, the ringing alarm over other apps). */
    fun requestOverlayPermission(activity: FragmentActivity, onGranted: () -> Unit) {
        request(activity, listOf(Manifest.permission.SYSTEM_ALERT_WINDOW), "悬浮窗权限未开启，请前往设置开启后再试") { _, _, _ ->
            onGranted()
        }
    }

    /** Notifications and exact alarms, before an alarm is set; [callback] runs only when all are granted. */
    fun requestPermissions(
        context: Context,
        callback: (isAllGranted: Boolean, granted: List<String>, denied: List<String>) -> Unit
    ) {
        request(
            context as FragmentActivity,
            listOf(Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.SCHEDULE_EXACT_ALARM),
            "通知和闹钟权限未开启，闹钟将无法按时提醒，请前往设置开启后再试",
            callback
        )
    }

    private fun request(
        activity: FragmentActivity,
        permissions: List<String>,
        content: String,
        callback: (Boolean, List<String>, List<String>) -> Unit
    ) {
        PermissionBuilder(activity, permissions).request(object : PermissionListener {
            override fun onGranted(permissions: List<String>, quietly: Boolean) = callback(true, permissions, emptyList())

            override fun onDenied(permissions: List<String>, alwaysDeny: Boolean) {
                DialogUtils.showRequestDeniedDialog(activity, content = content, rightText = "去设置") {
                    NavigationHelper.openAppSettings(activity)
                }
            }
        })
    }
}

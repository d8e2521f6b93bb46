package unnamed

import android.Manifest
import android.os.Build
import androidx.fragment.app.FragmentActivity

/** One permission request: what is asked, what came back, and the tasks that ask it. */
class PermissionBuilder(val activity: FragmentActivity, val permissions: List<String>) {
    /** The API level the tasks go by. */
    var sdkVersion = Build.VERSION.SDK_INT
    val grantedPermissions = LinkedHashSet<String>()
    val deniedPermissions = LinkedHashSet<String>()

    /** A system request dialog was shown. */
    var asked = false
    private var listener: PermissionListener? = null

    fun isOverlayNeeded() = Manifest.permission.SYSTEM_ALERT_WINDOW in permissions

    fun request(listener: PermissionListener) {
        this.listener = listener
        TaskQueue().apply {
            addTask(RuntimePermission(this@PermissionBuilder))
            addTask(OverlayPermission(this@PermissionBuilder))
        }.requestFirst()
    }

    /** The chain ended at [task]: the result goes to the listener, once. */
    fun notifyPermissionResult(task: BaseTask) {
        val l = listener ?: return
        listener = null
        if (deniedPermissions.isEmpty()) l.onGranted(grantedPermissions.toList(), !asked)
        else l.onDenied(deniedPermissions.toList(), !asked)
    }
}

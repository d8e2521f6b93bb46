package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object NavigationHelper {

    /** The app's page in the system settings, where its permissions are switched on. */
    fun openAppSettings(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.packageName, null))
        )
    }

    /** The widget guide; [onKnow] runs once the user has read it. */
    fun openWidgetGuide(activity: Activity, onKnow: () -> Unit) {
        DialogUtils.showSettingWidgetSuccessDialog(activity, onKnow)
    }
}

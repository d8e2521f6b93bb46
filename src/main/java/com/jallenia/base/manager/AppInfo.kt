/*
 * Reports the installed version name, falling back to the application's AppLinks version and then
 * to an empty string, and the channel from the project settings.
 */
package com.jallenia.base.manager

import com.jallenia.ad.util.ProjectJsonConfig
import unnamed.AppHolder
import unnamed.AppLinks

/** The installed app's version and distribution channel. */
object AppInfo {
    val versionName: String
        get() {
            val app = AppHolder.getApplication()
            return app.packageManager.getPackageInfo(app.packageName, 0).versionName
                ?: (app as? AppLinks)?.version ?: ""
        }

    val channel: String get() = ProjectJsonConfig.channel
}

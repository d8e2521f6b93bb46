/*
 * Keeps the Application passed to init for later lookup; calling getApplication before init throws
 * UninitializedPropertyAccessException.
 */
package unnamed

import android.app.Application

/** The running application, recorded by [SdkInitializer.init]. */
object AppHolder {
    private lateinit var application: Application

    fun init(app: Application) { application = app }

    fun getApplication(): Application = application
}

object ContextProvider {
    fun getContext(): Application = AppHolder.getApplication()
}

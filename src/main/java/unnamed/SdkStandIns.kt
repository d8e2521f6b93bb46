package unnamed

import android.app.Application
import android.content.Context

// Stand-ins for the analytics, push and SDK start-up libraries: nothing is sent anywhere.
class AnalyticsManager private constructor() {
    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context) {}

    companion object {
        private val INSTANCE = AnalyticsManager()
        fun get() = INSTANCE
    }
}

class PushManager private constructor() {
    @Suppress("UNUSED_PARAMETER")
    fun init(context: Context) {}

    companion object {
        private val INSTANCE = PushManager()
        fun get() = INSTANCE
    }
}

object SdkInitializer {
    fun init(app: Application) = AppHolder.init(app)
}

// Stands in for the ad SDK's configuration manager: no ad is configured, so ads are off and no
// slot fills; the links are the project's settings (ProjectJsonConfig).
package unnamed

import android.app.Application
import com.jallenia.ad.util.ProjectJsonConfig

object AdManager {

    private var adEnabled = false
    private var feedShown = false

    /** Set while the start feed ad is taken away (RemoveAdStartFeed) until it is added back. */
    @set:JvmName("putStartFeedRemoved")
    var isStartFeedRemoved = false

    /** What the ad settings say; reached under the names the screens use. */
    object AdConfig {
        fun isAdEnabled(): Boolean = adEnabled
        fun isEnabled(): Boolean = adEnabled
        fun isNativeAdEnabled(): Boolean = adEnabled
        val showAdConfig: Boolean get() = adEnabled
        val isNeedLogin: Boolean get() = adEnabled

        fun recordNumber(): String = ProjectJsonConfig.appIcpRecordNumber
        fun recordUrl(): String = ProjectJsonConfig.filingLink()
        fun settingsUrl(): String = ProjectJsonConfig.settingsLink()
        fun feedbackUrl(): String = ProjectJsonConfig.feedbackLink()
        fun userAgreementUrl(): String = ProjectJsonConfig.getServiceLink()
        fun privacyPolicyUrl(): String = ProjectJsonConfig.getPolicyLink()
    }

    /** Ad removal is a purchase; the stand-in answers unpaid. */
    object AdState {
        fun isAdRemoved(): Boolean = false
    }

    @get:JvmName("configValue")
    val config: AdConfig get() = AdConfig
    fun config(): AdConfig = AdConfig
    fun getConfig(): AdConfig = AdConfig
    fun getAdConfig(): AdConfig = AdConfig
    fun adConfig(): AdConfig = AdConfig
    val adState: AdState get() = AdState

    @get:JvmName("instanceValue")
    val instance: AdManager get() = this
    fun getInstance(): AdManager = this

    @Suppress("UNUSED_PARAMETER")
    fun init(app: Application) {}

    fun isAdEnabled(): Boolean = adEnabled
    fun setAdEnabled(enabled: Boolean) { adEnabled = enabled }
    fun shouldShowAds(): Boolean = adEnabled && !isStartFeedRemoved
    val showListAd: Boolean get() = shouldShowAds()
    fun isOnlySplashAd(): Boolean = false

    fun setStartFeedRemoved(removed: Boolean) { isStartFeedRemoved = removed }
    fun setStartFeedAdRemoved(removed: Boolean) = setStartFeedRemoved(removed)
    fun setAdHidden(hidden: Boolean) = setStartFeedRemoved(hidden)
    fun setFeedShown(shown: Boolean) { feedShown = shown }
}

package unnamed

/**
 * What the app tells the maker's library: privacy state, request parameters, its pages' links and
 * its ad switches.
 */
interface AppLinks {
    val version: String

    fun isPrivacyAgreed(): Boolean
    fun onPrivacyAgreed()

    /** Parameters every request carries. */
    fun addCommonParams(params: HashMap<String, Any>, url: String): HashMap<String, Any>

    /** Parameters of signed-in requests (token, version, channel, client). */
    fun addAuthParams(params: HashMap<String, Any>): HashMap<String, Any>

    /** The response body as the app reads it (e.g. after decrypting). */
    fun processResult(result: String): String

    fun icpRecordNumber(): String
    fun personalInfoLink(): String
    fun sdkInfoLink(): String
    fun serviceLink(): String
    fun policyLink(): String
    fun filingLink(): String

    /** The link shown when a page has none of its own: the user agreement. */
    fun defaultLink(): String = serviceLink()

    fun isAdsReady(): Boolean
    fun shouldShowAds(): Boolean
    fun isTestMode(): Boolean
}

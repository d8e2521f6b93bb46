/*
 * Holds the project's settings as named string getters, each reading one key of a JSON object
 * parsed from the app's assets.
 */
package com.jallenia.ad.util

import org.json.JSONObject
import unnamed.AppHolder

/**
 * The project's settings (client, project id, record number, page links), read once from the
 * app's assets/project_config.json.
 */
object ProjectJsonConfig {

    /**
     * Parsed on the first getter call, not when the object loads; a missing file or bad JSON
     * throws from that call.
     */
    private val json: JSONObject by lazy {
        JSONObject(AppHolder.getApplication().assets.open("project_config.json").bufferedReader().use { it.readText() })
    }

    /**
     * optString gives an empty string for a missing key, so getters never return null.
     */
    fun get(key: String): String = json.optString(key)

    val appClient: String get() = get("appClient")
    val projectId: String get() = get("projectId")
    val channel: String get() = get("channel")
    val appIcpRecordNumber: String get() = get("icpRecordNumber")

    fun getPersonalInfoLink(): String = get("personalInfoLink")
    fun getSdkInfoLink(): String = get("sdkInfoLink")
    fun getServiceLink(): String = get("serviceLink")
    fun getPolicyLink(): String = get("policyLink")
    fun filingLink(): String = get("filingLink")
    fun settingsLink(): String = get("settingsLink")
    fun feedbackLink(): String = get("feedbackLink")
}

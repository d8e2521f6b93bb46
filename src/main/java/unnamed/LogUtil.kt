/*
 * Writes info logs through android.util.Log, tagged AlarmClock when no tag is given, and debug
 * logs.
 */
package unnamed

import android.util.Log

object LogUtil {
    private const val TAG = "AlarmClock"

    fun log(msg: String) = log(TAG, msg)
    fun log(tag: String, msg: String) { Log.i(tag, msg) }
    fun d(tag: String, msg: String) { Log.d(tag, msg) }
}

typealias LogUtils = LogUtil

/*
 * Reads and writes single settings in the shared preferences that ConfigManager holds, fetched
 * afresh on each use. The runtime type of the default, or of the value being saved, picks the
 * typed call. Any other type is stored and read as its toString() text.
 */
package unnamed

import com.dramero.alarmclock.config.ConfigManager

/** Key-value settings; a value is read as the type of its default. */
object PrefsStore {
    private val prefs get() = ConfigManager.get().prefs

    /**
     * A key saved under another type than the default's makes the typed getter throw
     * ClassCastException.
     */
    operator fun get(key: String, default: Any): Any = when (default) {
        is Int -> prefs.getInt(key, default)
        is Long -> prefs.getLong(key, default)
        is Boolean -> prefs.getBoolean(key, default)
        is Float -> prefs.getFloat(key, default)
        else -> prefs.getString(key, default.toString())!!
    }

    fun put(key: String, value: Any) {
        prefs.edit().apply {
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                else -> putString(key, value.toString())
            }
        }.apply()
    }
}

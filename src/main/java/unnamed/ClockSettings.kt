/*
 * Each switch is a Boolean in PrefsStore under its own key. A getter reads it with default true
 * and casts it, and a setter writes it back.
 */
package unnamed

/** The Clock tab's display switches (ClockSetActivity); all on until changed. */
object ClockSettings {
    fun is24Hour(): Boolean = PrefsStore["CLOCK_24_HOUR", true] as Boolean
    fun setIs24Hour(on: Boolean) = PrefsStore.put("CLOCK_24_HOUR", on)

    fun isShowSeconds(): Boolean = PrefsStore["CLOCK_SHOW_SECONDS", true] as Boolean
    fun setShowSeconds(on: Boolean) = PrefsStore.put("CLOCK_SHOW_SECONDS", on)

    fun isShowDate(): Boolean = PrefsStore["CLOCK_SHOW_DATE", true] as Boolean
    fun setShowDate(on: Boolean) = PrefsStore.put("CLOCK_SHOW_DATE", on)
}

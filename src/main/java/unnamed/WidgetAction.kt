package unnamed

/** What a widget tap asks WidgetHandlerActivity to open; action is the intent's action. */
enum class WidgetAction(val action: String) {
    ACTION_SCAN("com.dramero.alarmclock.widget.ZFB_SCAN"),
    ACTION_PAY("com.dramero.alarmclock.widget.ZFB_PAY"),
    ACTION_WX_PAY("com.dramero.alarmclock.widget.WX_PAY"),
    ACTION_WX_SCAN("com.dramero.alarmclock.widget.WX_SCAN"),
    ACTION_WEEK("com.dramero.alarmclock.widget.WEEK"),
    ACTION_WEEK_TIME("com.dramero.alarmclock.widget.WEEK_TIME"),
    ACTION_YEAR("com.dramero.alarmclock.widget.YEAR"),
}

package unnamed

import com.dramero.alarmclock.db.AlarmClockBean

/**
 * The app's preferences as the screens name them, kept in UserInfoManager. Reached as
 * AlarmPreferences.x, AlarmPreferences.instance.x and AlarmPreferences.Companion.instance.x.
 */
class AlarmPreferences private constructor() {
    companion object {
        val instance: Companion get() = this

        /** The floating clock's one switch, also named isFloatClockOpen. */
        var isAlarmFloatClockOpen: Boolean
            get() = UserInfoManager.isAlarmFloatClockOpen
            set(value) { UserInfoManager.isAlarmFloatClockOpen = value }
        var isFloatClockOpen: Boolean
            get() = isAlarmFloatClockOpen
            set(value) { isAlarmFloatClockOpen = value }
        var alarmFloatClockIndex: Int
            get() = UserInfoManager.alarmFloatClockIndex
            set(value) { UserInfoManager.alarmFloatClockIndex = value }
        var isAlarmFloatRemarkOpen: Boolean
            get() = UserInfoManager.isAlarmFloatRemarkOpen
            set(value) { UserInfoManager.isAlarmFloatRemarkOpen = value }

        fun getRemarkTexts(): List<String> = UserInfoManager.remarkTexts
        fun setRemarkTexts(texts: List<String>) { UserInfoManager.remarkTexts = texts }

        /** index is the widget's slot (0 week time … 4 Alipay scan). */
        fun widgetTextColor(index: Int): Int = UserInfoManager.getWidgetTextColorIndex(index)
        fun widgetBg(index: Int): Int = UserInfoManager.getWidgetBgIndex(index)

        /** The ringtone index for timers (AlarmConfig.ringtones). */
        var timerRingtoneIndex: Int
            get() = UserInfoManager.timerRingtoneIndex
            set(value) { UserInfoManager.timerRingtoneIndex = value }

        var topTimer: Int
            get() = UserInfoManager.topTimer
            set(value) { UserInfoManager.topTimer = value }
        var topStartTimer: Int
            get() = UserInfoManager.topStartTimer
            set(value) { UserInfoManager.topStartTimer = value }
        var topTimerState: Int
            get() = UserInfoManager.topTimerState
            set(value) { UserInfoManager.topTimerState = value }
        var topPauseTimer: Int
            get() = UserInfoManager.topPauseTimer
            set(value) { UserInfoManager.topPauseTimer = value }

        /** Starts the service time and its one-second tick (a TimeEvent each second). */
        fun requestServiceTime() = UserInfoManager.startServiceTime()
        val serviceTime: Long get() = UserInfoManager.getCurrentServiceTime()
        @JvmName("serviceTimeNow")
        fun getServiceTime(): Long = serviceTime

        var isGuideAccepted: Boolean
            get() = UserInfoManager.isGuideAccepted
            set(value) { UserInfoManager.isGuideAccepted = value }
        var isNoTip: Boolean
            get() = UserInfoManager.isNoTip
            set(value) { UserInfoManager.isNoTip = value }
        var isAddDefaultTimer: Boolean
            get() = UserInfoManager.isAddDefaultTimer
            set(value) { UserInfoManager.isAddDefaultTimer = value }

        /** The pinned alarm's id, -1 if none; pinAlarm pins an alarm. */
        val pinnedAlarmId: Long get() = UserInfoManager.getTopClock()
        fun pinAlarm(bean: AlarmClockBean) = UserInfoManager.setTopClock(bean)

        fun getMorningAlarm(): AlarmClockBean? = UserInfoManager.morningAlarm
        fun setMorningAlarm(bean: AlarmClockBean?) { UserInfoManager.morningAlarm = bean }
        fun getNightAlarm(): AlarmClockBean? = UserInfoManager.nightAlarm
        fun setNightAlarm(bean: AlarmClockBean?) { UserInfoManager.nightAlarm = bean }

        /** The sleep target in minutes (DialogUtils.showHourMinutePicker), -1 until set. */
        val sleepTarget: Int get() = UserInfoManager.sleepTarget
        fun setSleepTarget(minutes: Int) { UserInfoManager.sleepTarget = minutes }

        /** The sign-in token sent as Authorization: a stand-in, this build has no sign-in. */
        fun getToken(): String = ""
    }
}

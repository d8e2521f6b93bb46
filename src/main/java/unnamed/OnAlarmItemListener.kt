package unnamed

import com.dramero.alarmclock.db.AlarmClockBean

/** The Home list's names for the row's taps: switch, pin (option 0) and delete (option 1). */
interface OnAlarmItemListener : OnItemClickListener {
    fun onSwitchClick(position: Int, data: Any)
    fun onPinClick(position: Int, data: AlarmClockBean)
    fun onDeleteClick(position: Int, data: Any)

    override fun onCheckClick(position: Int, data: Any) = onSwitchClick(position, data)
    override fun onOptionZeroClick(position: Int, data: Any) = onPinClick(position, data as AlarmClockBean)
    override fun onOptionOneClick(position: Int, data: Any) = onDeleteClick(position, data)
}

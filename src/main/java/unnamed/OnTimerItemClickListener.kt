package unnamed

/**
 * Row actions of the timer list; the start button switches the timer like onItemSwitch.
 */
interface OnTimerItemClickListener {
    fun onItemClick(position: Int, item: Any)

    fun onItemSwitch(index: Int, item: Any)

    fun onStartClick(position: Int, item: Any) = onItemSwitch(position, item)
}

typealias ItemActionListener = OnTimerItemClickListener

package unnamed

/** The alarm row's taps: its switch, the two buttons of its option panel and the row itself. */
interface OnItemClickListener : ItemClickListener<Any> {
    fun onCheckClick(position: Int, data: Any) {}
    fun onOptionZeroClick(position: Int, data: Any) {}
    fun onOptionOneClick(position: Int, data: Any) {}
}

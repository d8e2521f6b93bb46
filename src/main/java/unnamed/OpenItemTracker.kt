package unnamed

/** The id of the one list row whose option panel is open; -1 when none is. */
object OpenItemTracker {
    private var openId = -1L

    fun getOpenId(): Long = openId

    fun setOpenId(id: Long) {
        openId = id
    }
}

package unnamed

/** Row tap of a list adapter; `in` so a listener of Any serves every row type. */
interface ItemClickListener<in T> {
    fun onItemClick(position: Int, data: T) {}
}

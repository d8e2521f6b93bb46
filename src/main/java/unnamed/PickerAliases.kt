/*
 * Exposes a fixed list of texts as the items of the wheel view's adapter, and gives the time
 * picker builder a local name.
 */
package unnamed

import com.contrarywind.adapter.WheelAdapter as WheelViewAdapter

typealias TimePickerBuilder = com.bigkoo.pickerview.builder.TimePickerBuilder

/** Wheel items from a list of texts. */
class WheelAdapter(private val items: List<String>) : WheelViewAdapter<String> {
    override fun getItemsCount(): Int = items.size
    override fun getItem(index: Int): String = items[index]
}

package unnamed

import android.content.Context
import android.content.res.Resources
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView

fun View.visible() { visibility = View.VISIBLE }
fun View.gone() { visibility = View.GONE }
fun View.show() = visible()
fun View.hide() = gone()

/** Click listener that ignores taps within half a second of the last handled one. */
fun View.clickDebounce(action: () -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (last == null || now - last!! >= 500) {
            last = now
            action()
        }
    }
}

fun View.clickNoRepeat(action: () -> Unit) = clickDebounce(action)
fun View.clickWithDelay(action: () -> Unit) = clickDebounce(action)
fun View.setDebouncedClick(action: () -> Unit) = clickDebounce(action)
fun View.setOnClick(action: () -> Unit) = clickDebounce(action)
fun View.setOnSingleClickListener(action: () -> Unit) = clickDebounce(action)

val Int.dp: Int get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()
fun Int.dp2px(): Int = dp

object SizeUtils {
    fun dp2px(dp: Int): Int = dp.dp
}

object DensityUtils {
    fun dpToPx(dp: Int, context: Context?): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), (context?.resources ?: Resources.getSystem()).displayMetrics).toInt()
}

object ViewUtils {
    fun show(view: View) = view.visible()
    fun hide(view: View) = view.gone()

    /** Title bar with a text action on the left: the back arrow gives way to it. */
    fun applyBackStyle(view: ImageView) = view.gone()

    /** The title bar's text action is shown. */
    fun applyTextStyle(view: TextView) = view.visible()
}

object ArrayUtils {
    fun maxValue(values: FloatArray): Float = values.max()
}

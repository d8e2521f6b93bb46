/*
 * One home banner: its layout resource, drawable resource and color, with the layout and color
 * defaulted.
 */
package unnamed

import android.graphics.Color
import com.alarmclock.wakeup.R

class HomeBanner(
    val type: Int = R.layout.adapter_item_home_banner_0,
    val drawableRes: Int,
    val colorValue: Int = Color.parseColor("#FFFFFFFF")
) {
}

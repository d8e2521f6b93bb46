// Stands in for QBadgeView (q.rorbin:badgeview): the badge view, as far as the burst animation
// uses it.
package q.rorbin.badgeview

import android.content.Context
import android.view.View

open class QBadgeView(context: Context) : View(context) {
    /** Called when the burst animation ends: the badge is gone. */
    fun reset() {
        visibility = GONE
    }
}

/*
 * Puts text on the system clipboard as plain text labelled "text", through the application held by
 * AppHolder.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipboardUtils {
    fun copy(text: CharSequence) {
        val cm = AppHolder.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}

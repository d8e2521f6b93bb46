/*
 * Span that applies one Typeface both when text is drawn and when it is measured, so measuring and
 * drawing agree, and it imitates styles the old typeface had but the new one lacks.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class TypefaceSpan(private val tf: Typeface) : MetricAffectingSpan() {

    private fun applyTypeface(paint: Paint, typeface: Typeface) {
        // Keeps the old style bits the new typeface lacks: old BOLD_ITALIC (3) with new ITALIC (2)
        // gives 3 and inv(2) = 1, so only fake bold is set; a null old typeface gives 0, so
        // nothing is imitated.
        val oldStyle = (paint.typeface?.style ?: 0) and typeface.style.inv()
        if (oldStyle and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }

        if (oldStyle and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }

        paint.typeface = typeface
    }

    override fun updateDrawState(ds: TextPaint) {
        applyTypeface(ds, tf)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyTypeface(paint, tf)
    }
}

package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/** The spans given to one appended piece of text. */
class SpanStyle {
    internal val spans = ArrayList<Any>()

    fun foregroundColor(color: Int) {
        spans += ForegroundColorSpan(color)
    }
}

fun buildSpanned(block: SpannableStringBuilder.() -> Unit): Spanned = SpannableStringBuilder().apply(block)

/** Appends [text] with the spans set in [style]. */
fun SpannableStringBuilder.append(text: CharSequence, style: SpanStyle.() -> Unit): SpannableStringBuilder {
    val start = length
    append(text)
    SpanStyle().apply(style).spans.forEach { setSpan(it, start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
    return this
}

// Stands in for ShapeView (com.github.lygttpod:SuperTextView's shape views): the builder that
// repaints a view's shape background.
package com.allen.library.helper

import android.graphics.drawable.GradientDrawable
import android.view.View

class ShapeBuilder {
    private var solidColor: Int? = null

    fun setSolidColor(color: Int) = apply { solidColor = color }

    /** Paints the view's shape (its GradientDrawable background, or a new one) in the colours set. */
    fun into(view: View) {
        val drawable = view.background?.mutate() as? GradientDrawable ?: GradientDrawable()
        solidColor?.let { drawable.setColor(it) }
        view.background = drawable
    }
}

package com.jallenia.ad.util

import android.view.View
import unnamed.clickDebounce

/** Click listener that ignores repeated taps within half a second. */
fun <T : View> T.clickDelay(block: (T) -> Unit) = clickDebounce { block(this) }

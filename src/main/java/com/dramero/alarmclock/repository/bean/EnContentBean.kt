/*
 * Immutable, keep-annotated holder for one content item with date, source, note and collected
 * flag.
 */
package com.dramero.alarmclock.repository.bean

import androidx.annotation.Keep

@Keep
data class EnContentBean(
    val content: String,
    val date: String,
    val isCollected: Int,
    val juHeId: Int,
    val note: String,
    val source: String
)

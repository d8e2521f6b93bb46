package com.dramero.alarmclock.ui.time.model

/**
 * Data model for timezone item
 */
data class TimezoneItem(
    val letter: String,
    val tz_name: String,
    val tz_simple: String,
    val timezone: String
)

package com.dramero.alarmclock.config

import android.content.Context
import android.content.SharedPreferences

/** Loads the app's stored settings at start; PrefsStore reads and writes them through here. */
class ConfigManager private constructor() {
    lateinit var prefs: SharedPreferences
        private set

    fun load(context: Context) {
        prefs = context.applicationContext.getSharedPreferences("alarm_clock_config", Context.MODE_PRIVATE)
    }

    companion object {
        private val manager = ConfigManager()

        fun get(): ConfigManager = manager
    }
}

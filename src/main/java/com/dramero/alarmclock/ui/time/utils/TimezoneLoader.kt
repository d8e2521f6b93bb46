/*
 * Reads timezone.json from the app assets as UTF-8 text and turns it into a list of TimezoneItem
 * with Gson, using TimezoneListType to carry the element type.
 */
package com.dramero.alarmclock.ui.time.utils

import android.content.Context
import com.dramero.alarmclock.ui.time.model.TimezoneItem
import com.google.gson.Gson
import java.io.IOException
import java.lang.reflect.Type

/**
 * Utility to load timezone data from assets
 */
class TimezoneLoader(private val context: Context) {

    private fun readAsset(fileName: String): String {
        return try {
            val inputStream = context.assets.open(fileName)
            // available() is taken as the whole asset size and a single read fills the buffer; on
            // IOException the trace is printed and an empty string is returned.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charsets.UTF_8)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    private fun parseList(json: String): List<TimezoneItem> {
        val type: Type = TimezoneListType().type
        return Gson().fromJson(json, type)
    }

    fun loadTimezones(): List<TimezoneItem> {
        val jsonString = readAsset("timezone.json")
        return parseList(jsonString)
    }
}

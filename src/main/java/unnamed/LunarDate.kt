/*
 * Converts a Gregorian date to lunar strings by counting days from a fixed base day. It then
 * subtracts whole lunar years, then lunar months, reading each length from the bit fields of
 * LUNAR_INFO. All four fields are set once in the constructor; the companion holds only pure
 * helpers.
 */
package unnamed

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/**
 * The Chinese lunar date of a day: year as its stem-branch name (甲辰), month (正 … 腊, 闰 for a leap
 * month), day (初一 … 三十) and the weekday (日 一 … 六). Covers 1900-01-31 to 2100.
 */
class LunarDate(date: Date = Date()) {
    val year: String
    val month: String
    val day: String
    val weekday: String

    init {
        // The fields are read in the default time zone, so one instant can fall on a different
        // lunar day in another zone.
        val cal = Calendar.getInstance().apply { time = date }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so Sunday gives 日 and Saturday gives 六.
        weekday = "日一二三四五六"[cal[Calendar.DAY_OF_WEEK] - 1].toString()
        // Both dates go through the UTC epochDay, so offset is a whole day count; offset 0 becomes
        // lunar year 1900, month 1, day 1.
        var offset = epochDay(cal[Calendar.YEAR], cal[Calendar.MONTH], cal[Calendar.DAY_OF_MONTH]) - epochDay(1900, 0, 31)
        var y = 1900
        // y must stay within LUNAR_INFO's entries; a later date makes the lookup throw
        // ArrayIndexOutOfBoundsException.
        while (offset >= yearDays(y)) offset -= yearDays(y++)
        val leap = leapMonth(y)
        var m = 1
        var isLeap = false
        while (true) {
            val days = if (isLeap) leapDays(y) else monthDays(y, m)
            if (offset < days) break
            offset -= days
            // The leap month follows the month of the same number.
            if (!isLeap && m == leap) isLeap = true else { isLeap = false; m++ }
        }
        // Counted from year 4: 2024 gives 2020 % 10 = 0 → 甲 and 2020 % 12 = 4 → 辰, so 甲辰.
        year = "甲乙丙丁戊己庚辛壬癸"[(y - 4) % 10].toString() + "子丑寅卯辰巳午未申酉戌亥"[(y - 4) % 12]
        month = (if (isLeap) "闰" else "") + "正二三四五六七八九十冬腊"[m - 1]
        val d = offset.toInt() + 1
        // 10, 20 and 30 are spelled out because the general form would index past the nine digits
        // (d = 20 gives 19 % 10 = 9). Otherwise d = 21 gives 廿一 and d = 11 gives 十一.
        day = when (d) {
            10 -> "初十"
            20 -> "二十"
            30 -> "三十"
            else -> "初十廿三"[(d - 1) / 10].toString() + "一二三四五六七八九"[(d - 1) % 10]
        }
    }

    private companion object {
        /**
         * One entry a lunar year from 1900: bits 15…4 set for the 30-day months 1…12, bits 3…0 the
         * leap month (0 for none), bit 16 set when the leap month has 30 days.
         */
        val LUNAR_INFO = intArrayOf(
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2,
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x18da3, 0x095b0, 0x14977,
            0x04970, 0x0a4b0, 0x1b0b6, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970,
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950,
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557,
            0x06ca0, 0x0b550, 0x15355, 0x04db0, 0x025b0, 0x18573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0,
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0,
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6,
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x1ad47, 0x0ab60, 0x09570,
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096e5, 0x092e0,
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5,
            0x0a950, 0x0b4a0, 0x0bca4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x05270, 0x0a930,
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4f0, 0x05260, 0x0ea65, 0x0d520,
            0x0daa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45,
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0,
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0,
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4,
            0x092d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0,
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160,
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252,
            0x0d520,
        )

        /**
         * Days since 1970-01-01 for a 0-based month; clear() drops the time of day, and UTC avoids
         * daylight-saving shifts.
         */
        fun epochDay(year: Int, month: Int, day: Int): Long = Calendar.getInstance(TimeZone.getTimeZone("UTC")).run {
            clear()
            set(year, month, day)
            timeInMillis / 86_400_000L
        }

        fun leapMonth(y: Int) = LUNAR_INFO[y - 1900] and 0xf
        fun leapDays(y: Int) = if (leapMonth(y) == 0) 0 else if (LUNAR_INFO[y - 1900] and 0x10000 != 0) 30 else 29
        /**
         * Month m tests bit 16 − m: m = 1 reads 0x8000 and m = 12 reads 0x10.
         */
        fun monthDays(y: Int, m: Int) = if (LUNAR_INFO[y - 1900] and (0x10000 shr m) != 0) 30 else 29
        fun yearDays(y: Int) = (1..12).sumOf { monthDays(y, it) } + leapDays(y)
    }
}

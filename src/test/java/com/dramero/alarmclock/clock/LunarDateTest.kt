package com.dramero.alarmclock.clock

import android.icu.util.ChineseCalendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.LunarDate
import java.util.Calendar
import java.util.Date

/** The Clock tab's lunar date: year name, month (闰 for a leap month), day, weekday. */
@RunWith(RobolectricTestRunner::class)
class LunarDateTest {

    private fun day(y: Int, m: Int, d: Int): Date = Calendar.getInstance().run { clear(); set(y, m - 1, d, 12, 0); time }

    private fun lunar(y: Int, m: Int, d: Int) = LunarDate(day(y, m, d)).run { "$year $month $day $weekday" }

    @Test
    fun newYearAndLeapMonth() {
        // Across the lunar new year 2024: 2024-02-10 is 正月初一 of 甲辰, a Saturday.
        assertEquals("癸卯 腊 三十 五", lunar(2024, 2, 9))
        assertEquals("甲辰 正 初一 六", lunar(2024, 2, 10))
        assertEquals("甲辰 正 初十 一", lunar(2024, 2, 19))
        // 2023: the second month has 30 days, the leap second month runs 2023-03-22 … 04-19.
        assertEquals("癸卯 二 三十 二", lunar(2023, 3, 21))
        assertEquals("癸卯 闰二 初一 三", lunar(2023, 3, 22))
        assertEquals("癸卯 闰二 廿九 三", lunar(2023, 4, 19))
        assertEquals("癸卯 三 初一 四", lunar(2023, 4, 20))
        // The year changes at the lunar new year, not on 1 January.
        assertEquals("壬寅 腊 初十 日", lunar(2023, 1, 1))
    }

    @Test
    fun agreesWithTheChineseCalendarEveryDay() {
        val cal = Calendar.getInstance().apply { clear(); set(2020, 0, 1, 12, 0) }
        val cc = ChineseCalendar()
        while (cal[Calendar.YEAR] < 2027) {
            cc.timeInMillis = cal.timeInMillis
            val leap = cc[ChineseCalendar.IS_LEAP_MONTH] == 1
            val d = LunarDate(cal.time)
            val y = cc[Calendar.YEAR] - 1
            val expected = "${"甲乙丙丁戊己庚辛壬癸"[y % 10]}${"子丑寅卯辰巳午未申酉戌亥"[y % 12]} " +
                (if (leap) "闰" else "") + "正二三四五六七八九十冬腊"[cc[Calendar.MONTH]] + " " + cc[Calendar.DAY_OF_MONTH]
            assertEquals(cal.time.toString(), expected, "${d.year} ${d.month} ${dayNumber(d.day)}")
            cal.add(Calendar.DAY_OF_MONTH, 1)
        }
    }

    private fun dayNumber(day: String): Int = when (day) {
        "初十" -> 10
        "二十" -> 20
        "三十" -> 30
        else -> "初十廿三".indexOf(day[0]) * 10 + "一二三四五六七八九".indexOf(day[1]) + 1
    }
}

/*
 * Holds the app's fixed lookup tables: home banners, timer and delay presets, ringtones, weekday
 * names, theme and widget drawables, colors and widget titles. Some lists line up by index with a
 * partner, such as delayMinutes with delayLabels and ringtones with ringtoneNames, so an entry
 * added to one belongs at the same position in the other. Every list is a mutable ArrayList shared
 * across the process.
 */
package unnamed

import android.graphics.Color
import com.alarmclock.wakeup.R

/**
 * Kotlin builds this object's single instance and all its lists on first access, so a color string
 * that fails to parse makes that first access throw.
 */
object AlarmConfig {



    /**
     * Six banners using one of two item layouts (0, 1, 0, 1, 1, 1 in order); only the first passes
     * its own color, and the rest take HomeBanner's default colorValue.
     */
    val banners= arrayListOf(
        HomeBanner(R.layout.adapter_item_home_banner_0, R.drawable.home_banner_0, Color.parseColor("#ff11307f")),
        HomeBanner(R.layout.adapter_item_home_banner_1, R.drawable.home_banner_1),
        HomeBanner(R.layout.adapter_item_home_banner_0, R.drawable.home_banner_2),
        HomeBanner(R.layout.adapter_item_home_banner_1, R.drawable.home_banner_3),
        HomeBanner(R.layout.adapter_item_home_banner_1, R.drawable.home_banner_4),
        HomeBanner(R.layout.adapter_item_home_banner_1, R.drawable.home_banner_5),
    )

    /**
     * Quick-timer preset minutes offered to the user; only these three values exist.
     */
    val timerPresetMinutes= arrayListOf(
        2,10,20
    )

    val tips= arrayListOf(
        "早睡早起","多喝热水","保持开心","期待惊喜"
    )



    /**
     * Lines up with delayLabels by index: 0 at index 0 pairs with the first label, and 15 at index
     * 3 pairs with "15分钟".
     */
    val delayMinutes= arrayListOf(
        0,5,10,15,30
    )

    val delayLabels= arrayListOf(
        "无","5分钟","10分钟","15分钟","30分钟"
    )

    /**
     * Lines up with ringtoneNames by index; index 0 holds -1, which is not a raw resource id, for
     * the entry with no sound.
     */
    val ringtones= arrayListOf(
        -1,//无
        R.raw.audio_raw_default,//默认
        R.raw.audio_raw_lm,//浪漫
        R.raw.audio_raw_kl,//快乐
        R.raw.audio_raw_gf//古风
    )

    val ringtoneNames= arrayListOf(
        "无","默认","浪漫","快乐","古风"
    )


    /**
     * Seven names in Sunday-first order, so index 0 is Sunday and index 6 is Saturday.
     */
    val weekdayNames = arrayListOf(
        "周日","周一","周二","周三","周四","周五","周六"
    )



    // 主题图标 small
    val themeSmallIcons= arrayListOf(
        R.drawable.img_theme_s_0,
        R.drawable.img_theme_s_1,
        R.drawable.img_theme_s_2,
        R.drawable.img_theme_s_3,
        R.drawable.img_theme_s_4,
        R.drawable.img_theme_s_5,
    )


    // 主题图标 big
    val themeBigIcons= arrayListOf(
        R.drawable.img_theme_b_0,
        R.drawable.img_theme_b_1,
        R.drawable.img_theme_b_2,
        R.drawable.img_theme_b_3,
        R.drawable.img_theme_b_4,
        R.drawable.img_theme_b_5,
    )


    // 小组件图片
    val widgetMinIcons= arrayListOf(
        R.drawable.icon_widget_min_0,
        R.drawable.icon_widget_min_1,
        R.drawable.icon_widget_min_2,
        R.drawable.icon_widget_min_3,
        R.drawable.icon_widget_min_4,
        R.drawable.icon_widget_min_5,
        R.drawable.icon_widget_min_6,
        R.drawable.icon_widget_min_7,
        R.drawable.icon_widget_min_8,
        R.drawable.icon_widget_min_9,
    )

    /**
     * Seven entries for indices 0 to 6, each one of two scan images; widgetWxPayIcons and
     * widgetZfbPayIcons repeat the same pattern, with the _1 variant at indices 2 and 5.
     */
    val widgetScanIcons= arrayListOf(
        R.drawable.icon_widget_scan_0,
        R.drawable.icon_widget_scan_0,
        R.drawable.icon_widget_scan_1,
        R.drawable.icon_widget_scan_0,
        R.drawable.icon_widget_scan_0,
        R.drawable.icon_widget_scan_1,
        R.drawable.icon_widget_scan_0,
    )
    val widgetWxPayIcons= arrayListOf(
        R.drawable.icon_widget_wx_pay_0,
        R.drawable.icon_widget_wx_pay_0,
        R.drawable.icon_widget_wx_pay_1,
        R.drawable.icon_widget_wx_pay_0,
        R.drawable.icon_widget_wx_pay_0,
        R.drawable.icon_widget_wx_pay_1,
        R.drawable.icon_widget_wx_pay_0,
    )
    val widgetZfbPayIcons= arrayListOf(
        R.drawable.icon_widget_zfb_pay_0_0,
        R.drawable.icon_widget_zfb_pay_0_0,
        R.drawable.icon_widget_zfb_pay_0_1,
        R.drawable.icon_widget_zfb_pay_0_0,
        R.drawable.icon_widget_zfb_pay_0_0,
        R.drawable.icon_widget_zfb_pay_0_1,
        R.drawable.icon_widget_zfb_pay_0_0,
    )

    val widgetWxIcons= arrayListOf(
        R.drawable.icon_widget_wx_0,
        R.drawable.icon_widget_wx_1,
        R.drawable.icon_widget_wx_2,
        R.drawable.icon_widget_wx_3,
        R.drawable.icon_widget_wx_4,
        R.drawable.icon_widget_wx_5,
        R.drawable.icon_widget_wx_6,
    )
    val widgetZfbIcons= arrayListOf(
        R.drawable.icon_widget_zfb_0,
        R.drawable.icon_widget_zfb_1,
        R.drawable.icon_widget_zfb_2,
        R.drawable.icon_widget_zfb_3,
        R.drawable.icon_widget_zfb_4,
        R.drawable.icon_widget_zfb_5,
        R.drawable.icon_widget_zfb_6,
    )
    /**
     * Same seven drawables in the same order as widgetZfbIcons, but a separate list object, so
     * changing one list leaves the other as it was.
     */
    val widgetZfbIconsAlt= arrayListOf(
        R.drawable.icon_widget_zfb_0,
        R.drawable.icon_widget_zfb_1,
        R.drawable.icon_widget_zfb_2,
        R.drawable.icon_widget_zfb_3,
        R.drawable.icon_widget_zfb_4,
        R.drawable.icon_widget_zfb_5,
        R.drawable.icon_widget_zfb_6,
    )
    /**
     * Ten entries, the same count as colors.
     */
    val widgetWeekTimeIcons= arrayListOf(
        R.drawable.icon_widget_week_time_0,
        R.drawable.icon_widget_week_time_1,
        R.drawable.icon_widget_week_time_2,
        R.drawable.icon_widget_week_time_3,
        R.drawable.icon_widget_week_time_4,
        R.drawable.icon_widget_week_time_5,
        R.drawable.icon_widget_week_time_6,
        R.drawable.icon_widget_week_time_7,
        R.drawable.icon_widget_week_time_8,
        R.drawable.icon_widget_week_time_9,
    )

    /**
     * Five entries, the same count as widgetTitles; index 0 holds the numbers 1 and 2 rather than
     * drawable ids, and indices 2 and 4 are the same widgetScanIcons list object.
     */
    val widgetPayIconSets= arrayListOf(
        arrayListOf(1, 2),
        widgetWxPayIcons,
        widgetScanIcons,
        widgetZfbPayIcons,
        widgetScanIcons
    )

    /** The widgets' name for widgetPayIconSets. */
    val widgetPayChangeIconArray get() = widgetPayIconSets

    /**
     * Five entries, the same count as widgetTitles; indices 1 and 2 are the same widgetWxIcons
     * list object, so a change made through either shows in both.
     */
    val widgetIconSets= arrayListOf(
        widgetWeekTimeIcons,
        widgetWxIcons,
        widgetWxIcons,
        widgetZfbIconsAlt,
        widgetZfbIcons
    )

    /**
     * Ten colors, parsed once from ARGB hex strings when the object initializes.
     */
    val colors= arrayListOf(
        "#FF9E16E3".toColor(),
        "#FF000000".toColor(),
        "#FF2516E3".toColor(),
        "#FFE31616".toColor(),
        "#FFFFFFFF".toColor(),
        "#FF773A11".toColor(),
        "#FF1C1177".toColor(),
        "#FF070417".toColor(),
        "#FFD2F37A".toColor(),
        "#FFF3D67A".toColor()
    )

    val widgetTitles= arrayListOf(
        "时间", "微信付款码", "微信扫一扫","支付宝付款码", "支付宝扫描"
    )


}

/**
 * Color.parseColor throws IllegalArgumentException for a string it cannot parse, and here that
 * happens during object initialization.
 */
private fun String.toColor(): Int = Color.parseColor(this)

/** The widget screens' name for the tables above. */
typealias StaticResConfig = AlarmConfig

/** The view ids a widget styles together. */
object IdArrays {
    /**
     * Inside the function a vararg Int parameter is already an IntArray, so it is returned
     * directly and callers can list view ids inline.
     */
    fun toIntArray(vararg ids: Int): IntArray = ids
}

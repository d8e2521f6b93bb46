/*
 * Drives the Mine tab of the main screen under Robolectric, tapping each entry and checking what
 * it produces: a web page with a given url, a feedback, questions or about screen, a toast with a
 * clipboard copy, or a dialog. The single test builds MainActivity, switches to the Mine tab, then
 * uses a local tap helper that clicks a view, advances the main looper and returns the next intent
 * the main activity started, or null if none. Screens reached this way are then built from the
 * captured intent so their titles and texts can be checked.
 */
package com.dramero.alarmclock.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.App
import com.dramero.alarmclock.ui.activity.AboutUsActivity
import com.dramero.alarmclock.ui.activity.FeedBackActivity
import com.dramero.alarmclock.ui.activity.KnowActivity
import com.dramero.alarmclock.ui.main.MainActivity
import com.dramero.alarmclock.ui.mine.MineFragment
import com.jallenia.base.view.activity.WebViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The Mine tab's entries, as a user taps them. */
@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private val app = App.app
    /**
     * Runs only what is already due on the main looper without moving its clock; tap uses idleFor
     * instead because it needs time to pass.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * Fails with a NullPointerException when nothing was ever copied; otherwise returns the text
     * of the primary clip's first item, which each copy replaces.
     */
    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun mineTabEntriesOpenTheirPages() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.mDataBinding.tabMine.performClick()
        idle()
        // single throws unless exactly one MineFragment is attached, so this also checks the tab
        // switch added one fragment and no more.
        val view = main.supportFragmentManager.fragments.single { it is MineFragment }.requireView()
        fun tap(id: Int): Intent? {
            view.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the click debounce
            // nextStartedActivity removes the intent it returns, so each tap sees only what its
            // own click started.
            return shadowOf(main).nextStartedActivity
        }

        val record = view.findViewById<TextView>(R.id.nicknameText)
        // The label and the number are shown together, while the copy checked below holds only the
        // part after the label.
        assertEquals("备案号：粤ICP备00000000号-1A", record.text.toString())
        // One click here has three effects: the number is copied, a toast is shown, and a web page
        // is opened.
        val recordPage = tap(R.id.nicknameText)!!
        assertEquals("粤ICP备00000000号-1A", clip())
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        assertEquals(WebViewActivity::class.java.name, recordPage.component!!.className)
        assertEquals("https://beian.miit.gov.cn/", recordPage.getStringExtra("url"))

        // settings, feedback, privacy, agreement: each its own link from project_config.json
        mapOf(
            R.id.settingsContainer to "settings", R.id.feedbackContainer to "feedback",
            R.id.shareContainer to "privacy", R.id.aboutContainer to "agreement"
        ).forEach { (id, page) ->
            val intent = tap(id)!!
            assertEquals(WebViewActivity::class.java.name, intent.component!!.className)
            assertEquals("https://example.com/alarmclock/$page.html", intent.getStringExtra("url"))
        }
        // The captured intent is handed to a real WebViewActivity to prove the url extra ends up
        // loaded in its WebView.
        val web = Robolectric.buildActivity(WebViewActivity::class.java, tap(R.id.settingsContainer)).setup().get()
        assertEquals("https://example.com/alarmclock/settings.html", shadowOf(web.webView).lastLoadedUrl)

        // feedback screen: title bar and back
        val feedback = Robolectric.buildActivity(FeedBackActivity::class.java, tap(R.id.vipLayout)).setup().get()
        assertEquals("意见反馈", feedback.findViewById<TextView>(R.id.tvTitle).text.toString())
        feedback.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(feedback.isFinishing)

        // contact dialog: its button copies the QQ number and closes it
        assertEquals(null, tap(R.id.orderLayout))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val qq = dialog.findViewById<TextView>(R.id.tvQQ).text.toString()
        assertTrue(qq.isNotEmpty())
        dialog.findViewById<View>(R.id.bt_commit).performClick()
        assertEquals(qq, clip())
        assertFalse(dialog.isShowing)

        val know = Robolectric.buildActivity(KnowActivity::class.java, tap(R.id.toolsLayout)).setup().get()
        assertEquals("常见问题", know.findViewById<TextView>(R.id.tvTitle).text.toString())

        val about = Robolectric.buildActivity(AboutUsActivity::class.java, tap(R.id.logoutContainer)).setup().get()
        fun text(id: Int) = about.findViewById<TextView>(id).text.toString()
        assertEquals("关于闹钟", text(R.id.tvTitle))
        // The trailing space is part of the text the screen shows.
        assertEquals("闹钟 ", text(R.id.tv_app_name1))
        assertEquals("1.0.2", text(R.id.tv_version))
        assertEquals("official", text(R.id.tv_channel))
    }
}

/*
 * Exercises the world time tab under Robolectric with a tall screen so lists lay out many rows:
 * the daily English sentence fetched over HTTP from port 18631, changing and copying it, adding
 * cities through AddTimezoneActivity with search and duplicate refusal, and deleting by swipe.
 * Work done on background threads is awaited with waitUntil, which idles the main looper and polls
 * a condition up to 250 times 20 ms apart, about five seconds. find walks the view tree depth
 * first and texts keeps the shown TextViews, so assertions compare what a user sees, in screen
 * order. requestParametersAndFailures replaces the default ProxySelector to route the app's HTTP
 * calls to a socket in the test, and restoreProxy puts the saved selector back after each test.
 */
package com.dramero.alarmclock.time

import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dramero.alarmclock.db.TimeBean
import com.dramero.alarmclock.ui.main.MainActivity
import com.dramero.alarmclock.ui.time.TimeFragment
import com.dramero.alarmclock.ui.time.activity.AddTimezoneActivity
import com.dramero.alarmclock.ui.time.viewmodel.TimeFragmentViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSystem
import org.robolectric.shadows.ShadowToast
import unnamed.AppDatabase
import java.io.DataInputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.net.URL
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread

/** The World time tab, with the sentence stand-in on 127.0.0.1:18631. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h1600dp")
class TimeTabTest {

    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Read once when the test instance is created, before any test replaces it, so restoreProxy
     * has the original.
     */
    private val defaultProxy = ProxySelector.getDefault()

    @After
    fun restoreProxy() = ProxySelector.setDefault(defaultProxy)

    @Test
    fun worldTimeTabAsAUserUsesIt() {
        // The test reads the same endpoint the app calls to learn which content and note to
        // expect.
        val today = JSONObject(URL("http://127.0.0.1:18631/api/enContent").readText()).getJSONObject("data")
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        app.get().mDataBinding.tabTime.performClick()
        looper.idle()
        val tab = app.get().supportFragmentManager.fragments.single { it is TimeFragment && it.isResumed } as TimeFragment
        val b = tab.mDataBinding
        // Until the fetch lands, the default sentence is shown; the same default is what stays
        // when the server is down at the end of requestParametersAndFailures.
        assertEquals("I am a slow walker, but I never walk backwards.", b.enText.text.toString())
        waitUntil { b.enText.text.toString() == today.getString("content") }
        assertEquals(today.getString("note"), b.cnText.text.toString())

        b.tvChange.performClick()
        // The change is taken as done only once the text differs from the first sentence.
        waitUntil { b.enText.text.toString() != today.getString("content") }
        val other = b.enText.text.toString()
        b.tvCopy.performClick()
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast())
        val clip = app.get().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(other, clip.primaryClip!!.getItemAt(0).text.toString())

        // add a city: grouped by letter, search "东", tap 东京
        b.clickAdd.performClick()
        // Robolectric records the started intent without launching it, so the activity is built
        // from that intent here.
        val add = Robolectric.buildActivity(AddTimezoneActivity::class.java, shadowOf(app.get()).nextStartedActivity).setup().get()
        // More than 40 shown texts means the list has loaded; each city adds its name and zone id
        // under a one-letter header.
        waitUntil { texts(add.mDataBinding.recyclerView).size > 40 }
        assertEquals(listOf("A", "阿姆斯特丹", "Europe/Amsterdam"), texts(add.mDataBinding.recyclerView).take(3))
        search(add, "东")
        assertEquals(listOf("D", "东京", "Asia/Tokyo"), texts(add.mDataBinding.recyclerView))
        tapCity(add, "东京")
        waitUntil { add.isFinishing }

        // Pausing and resuming makes the tab load its saved cities again, which is how the new row
        // appears.
        app.pause().resume()
        waitUntil { "东京" in texts(b.recyclerView) }
        // Expected date and time come from the clock Robolectric gives the app, in Tokyo's zone,
        // so they match what the row shows.
        val tokyo = Instant.ofEpochMilli(ShadowSystem.currentTimeMillis()).atZone(ZoneId.of("Asia/Tokyo"))
        assertEquals(listOf("东京", tokyo.format(DateTimeFormatter.ofPattern("M月d日 EEEE")), tokyo.format(DateTimeFormatter.ofPattern("HH:mm")), "删除"),
            texts(b.recyclerView))

        // Built without an intent; the list still offers 东京 even though it is saved, and refusal
        // happens on tap.
        val again = Robolectric.buildActivity(AddTimezoneActivity::class.java).setup().get()
        waitUntil { texts(again.mDataBinding.recyclerView).contains("东京") }
        tapCity(again, "东京")
        waitUntil { ShadowToast.getTextOfLatestToast() == "不要重复添加" }
        // A refused add leaves the screen open, unlike the first add, which finished it.
        assertFalse(again.isFinishing)
        // Matches no city name and no zone id, so the empty view is shown in place of the list.
        search(again, "伦敦东")
        assertTrue(again.mDataBinding.tvEmpty.isShown)
        assertFalse(again.mDataBinding.recyclerView.isShown)

        // swipe delete
        val rv = b.recyclerView
        val row = rv.getChildAt(0)
        val t = SystemClock.uptimeMillis()
        // Twelve events 10 ms apart at the row's middle: down at 90% of the width, ten moves 6%
        // further left each, and up at 24%.
        for (i in 0..11) {
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; 11 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val e = MotionEvent.obtain(t, t + i * 10, action, rv.width * (0.9f - i * 0.06f), row.top + row.height / 2f, 0)
            rv.dispatchTouchEvent(e)
            e.recycle()
        }
        // Gives the swipe's animation a second before the delete button is looked up.
        looper.idleFor(java.time.Duration.ofSeconds(1))
        (find(row) { it.text == "删除" }.single().parent as View).performClick()
        waitUntil { "东京" !in texts(rv) }
        // Only 东京 was saved in this test, so deleting it leaves the table empty.
        assertEquals(0, saved().size)
        app.pause().stop().destroy()
    }

    /** Search matches the city name or the zone id; the result is grouped by letter; an empty key lists all. */
    @Test
    fun searchFilter() {
        val add = Robolectric.buildActivity(AddTimezoneActivity::class.java).setup().get()
        search(add, "京")
        assertEquals(listOf("B", "北京", "Asia/Shanghai", "D", "东京", "Asia/Tokyo"), texts(add.mDataBinding.recyclerView))
        search(add, "Asia/Kolkata")
        assertEquals(listOf("J", "加尔各答", "Asia/Kolkata", "X", "新德里", "Asia/Kolkata"), texts(add.mDataBinding.recyclerView))
        // A search with no match followed by an empty key checks that the empty view is hidden
        // again and the whole list comes back.
        search(add, "zz")
        search(add, "")
        assertFalse(add.mDataBinding.tvEmpty.isShown)
        val all = texts(add.mDataBinding.recyclerView)
        // Entries of one character are taken as letter headers; matching their sorted copy shows
        // groups come in alphabetical order.
        val letters = all.filter { it.length == 1 }
        assertEquals(letters.sorted(), letters)
        // 46 counts every city in the view model, not the rows laid out on screen.
        assertEquals(46, add.viewModel.timezones.value!!.size)
    }

    /** A city is refused only when one of the same name is saved; another city of the same zone is not. */
    @Test
    fun duplicateRule() {
        // Built directly, outside any fragment, and uses the app's database, which saved reads.
        val vm = TimeFragmentViewModel()
        fun add(name: String, zone: String): Boolean {
            var added: Boolean? = null
            // The callback receives whether the bean was added.
            vm.addTimeBean(TimeBean(tz_name = name, time_zone = zone)) { added = it }
            waitUntil { added != null }
            return added!!
        }
        assertTrue(add("北京", "Asia/Shanghai"))
        assertTrue(add("上海", "Asia/Shanghai"))
        assertFalse(add("北京", "Asia/Shanghai"))
        var deleted = false
        vm.deleteTime(saved().first { it.name == "北京" }) { deleted = true }
        waitUntil { deleted }
        assertTrue(add("北京", "Asia/Shanghai"))
        // Expects getAll to list 上海 before 北京, which was deleted and added again after it.
        assertEquals(listOf("上海", "北京"), saved().map { it.name })
    }

    /** The request: POST to the setting's URL, isFresh as a number, the app's common and auth parameters. */
    @Test
    fun requestParametersAndFailures() {
        val requests = LinkedBlockingQueue<Pair<String, JSONObject>>()
        var answer = """{"code":200,"msg":"success","data":{"content":"Hello.","date":"","isCollected":0,"juHeId":9,"note":"你好。","source":""}}"""
        // Port 0 lets the system pick a free port; the socket listens on loopback only, with a
        // backlog of 5.
        val proxy = ServerSocket(0, 5, InetAddress.getLoopbackAddress())
        thread(isDaemon = true) {
            while (true) {
                // Closing the socket later makes accept throw, which ends this loop and the
                // thread.
                val s = runCatching { proxy.accept() }.getOrNull() ?: break
                s.use {
                    val input = DataInputStream(it.getInputStream())
                    // readLine reads the request line and headers up to the blank line one byte at
                    // a time, so the body is left in the stream.
                    val head = generateSequence { input.readLine() }.takeWhile { l -> l.isNotEmpty() }.toList()
                    // Only requests with a Content-Length header are handled; the body is read
                    // exactly that many bytes.
                    val body = ByteArray(head.first { l -> l.startsWith("Content-Length", true) }.substringAfter(":").trim().toInt())
                    input.readFully(body)
                    requests += head[0] to JSONObject(String(body))
                    val out = answer.toByteArray()
                    // Connection: close and use close the socket after one reply, so every call
                    // needs a new connection.
                    it.getOutputStream().write("HTTP/1.1 200 OK\r\nContent-Length: ${out.size}\r\nConnection: close\r\n\r\n".toByteArray() + out)
                }
            }
        }
        // Through an HTTP proxy the request line carries the absolute URL, which is why the check
        // below sees the full address and not just the path.
        route(proxy.localPort)
        val vm = TimeFragmentViewModel()
        vm.fetchEnContent(true)
        val (line, fresh) = requests.poll(10, TimeUnit.SECONDS)!!
        assertEquals("POST http://127.0.0.1:18631/api/enContent HTTP/1.1", line)
        // fetchEnContent(true) sends isFresh as the number 1, and refreshEnContent sends 0 below.
        assertEquals(1, fresh.get("isFresh"))
        assertFalse(fresh.has("isFresh_STRING_TO_INT"))
        assertEquals(Build.MODEL, fresh.getString("model"))
        for (key in listOf("Authorization", "version", "channel", "AppClient", "ProjectId")) assertTrue(key, fresh.has(key))
        waitUntil { vm.enContent.value!!.content == "Hello." }
        vm.refreshEnContent()
        assertEquals(0, requests.poll(10, TimeUnit.SECONDS)!!.second.get("isFresh"))

        // an error answer keeps the sentence shown; with the server down the default stays
        answer = """{"code":500,"msg":"error"}"""
        // This request gets the code 500 reply, and the sentence already shown must survive it.
        vm.fetchEnContent(true)
        requests.poll(10, TimeUnit.SECONDS)!!
        proxy.close()
        val down = TimeFragmentViewModel()
        down.refreshEnContent()
        // Gives the failing call time to end on its thread before the looper delivers any result.
        Thread.sleep(500)
        looper.idle()
        assertEquals("Hello.", vm.enContent.value!!.content)
        assertEquals("I am a slow walker, but I never walk backwards.", down.enContent.value!!.content)
    }

    private fun route(port: Int) = ProxySelector.setDefault(object : ProxySelector() {
        // Every URI is sent through the local socket, whatever its host.
        override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", port)))
        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: java.io.IOException) {}
    })

    private fun saved() = runBlocking(Dispatchers.IO) { AppDatabase.getInstance().database().timeDao().getAll() }

    /**
     * Toasts are reset after the text is set so the wait below sees a fresh completion toast, not
     * one from an earlier search.
     */
    private fun search(add: AddTimezoneActivity, key: String) {
        add.mDataBinding.etName.setText(key)
        looper.idleFor(java.time.Duration.ofSeconds(1))
        ShadowToast.reset()
        add.mDataBinding.tvSearch.performClick()
        waitUntil { ShadowToast.getTextOfLatestToast() == "搜索完成" }
    }

    /**
     * The row that takes the click is the parent of the TextView holding the name.
     */
    private fun tapCity(add: AddTimezoneActivity, name: String) =
        (find(add.mDataBinding.recyclerView) { it.text == name }.single().parent as View).performClick()

    private fun waitUntil(cond: () -> Boolean) {
        // 250 tries 20 ms apart give about five seconds before the test fails.
        repeat(250) { looper.idle(); if (cond()) return; Thread.sleep(20) }
        throw AssertionError("condition not met")
    }

    private fun texts(v: View): List<String> = find(v) { it.isShown }.map { it.text.toString() }

    /**
     * Depth-first: a matching TextView is returned as itself, and a group's children are searched
     * in child order.
     */
    private fun find(v: View, p: (TextView) -> Boolean): List<TextView> = when {
        v is TextView && p(v) -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { find(v.getChildAt(it), p) }
        else -> emptyList()
    }
}

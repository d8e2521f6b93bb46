/*
 * Hosts six fragments in a ViewPager2 switched by a row of tabs. Each fragment is added to
 * FragmentAdapter with its position as both index and Long id. The tabs list must keep the same
 * order, because a tab click jumps to its index and a page change recolours the tab at that index.
 */
package com.dramero.alarmclock.ui.main

import android.graphics.Color
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.alarmclock.wakeup.R
import com.dramero.alarmclock.databinding.ActivityMainBinding
import com.dramero.alarmclock.ui.alarmclock.TimerFragment
import com.dramero.alarmclock.ui.clock.ClockFragment
import com.dramero.alarmclock.ui.home.HomeFragment
import com.dramero.alarmclock.ui.main.adapter.FragmentAdapter
import com.dramero.alarmclock.ui.mine.MineFragment
import com.dramero.alarmclock.ui.more.MoreFragment
import com.dramero.alarmclock.ui.time.TimeFragment
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseViewModel

/**
 * Main screen: the six tabs (alarms, countdown, world time, clock, more, mine) in a pager,
 * switched by the bottom tab bar.
 */
class MainActivity : BaseActivity<BaseViewModel<*>, ActivityMainBinding>() {

    private lateinit var tabs: List<TextView>

    override fun getLayoutId(): Int = R.layout.activity_main

    override fun initView() {
        val adapter = FragmentAdapter(this)
        listOf(
            HomeFragment.newInstance(), TimerFragment.newInstance(), TimeFragment.newInstance(),
            ClockFragment(), MoreFragment(), MineFragment.newInstance()
        ).forEachIndexed { i, fragment -> adapter.addFragment(fragment, i, i.toLong()) }
        mDataBinding.apply {
            tabs = listOf(tabHome, tabTimer, tabTime, tabClock, tabMore, tabMine)
            // Pages change by the tab bar only; a swipe would fight the lists' swipe menus.
            viewPager.isUserInputEnabled = false
            viewPager.adapter = adapter
            viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) = selectTab(position)
            })
        }
        // smoothScroll is false, so the page switches at once without passing the pages in
        // between.
        tabs.forEachIndexed { i, tab -> tab.setOnClickListener { mDataBinding.viewPager.setCurrentItem(i, false) } }
        // The first tab is coloured right away.
        selectTab(0)
    }

    override fun initDataObserver() {
    }

    private fun selectTab(position: Int) {
        // Only the tab at position gets the highlight colour; all others get the plain one.
        tabs.forEachIndexed { i, tab -> tab.setTextColor(Color.parseColor(if (i == position) "#FF06C484" else "#FF333333")) }
    }
}

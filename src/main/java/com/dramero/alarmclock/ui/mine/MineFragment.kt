/*
 * A profile-style page whose rows open web pages, other screens or a contact dialog, and which
 * hosts a feed ad. initView sets the status bar and the record-number label, then attaches the
 * listeners. The lazy load step requests the ad into adContainer through the host activity. Two
 * main-thread event handlers keep AdManager's hidden flag and the container's visibility in step,
 * and a fresh ad is requested when the container is shown again. Web pages open in
 * WebViewActivity, with the address taken from AdManager's config and passed under the "url"
 * extra.
 */
package com.dramero.alarmclock.ui.mine

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import com.alarmclock.wakeup.R
import com.jallenia.base.base.BaseActivity
import com.jallenia.base.base.BaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.view.activity.WebViewActivity
import com.dramero.alarmclock.databinding.FragmentMineBinding
import com.dramero.alarmclock.event.AddAdStartFeed
import com.dramero.alarmclock.event.RemoveAdStartFeed
import com.dramero.alarmclock.ui.activity.AboutUsActivity
import com.dramero.alarmclock.ui.activity.FeedBackActivity
import com.dramero.alarmclock.ui.activity.KnowActivity
import com.didichuxing.doraemonkit.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.ThreadMode
import unnamed.AdManager
import unnamed.ClipboardUtils
import unnamed.DialogUtils
import unnamed.Subscribe
import unnamed.clickWithDelay

/**
 * Uses the generic BaseViewModel because initDataObserver observes nothing.
 */
class MineFragment :
    BaseLazyFragment<BaseViewModel<*>, FragmentMineBinding>() {

    companion object {
        fun newInstance() = MineFragment()
    }

    override fun initDataObserver() {

    }


    /**
     * Called once from initView, after the binding exists. Some rows use clickWithDelay and others
     * use a plain listener, so only the former are throttled.
     */
    private fun initListener() {
        // Copies the record number to the clipboard, then opens its web page
        binding.nicknameText.setOnClickListener {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            ClipboardUtils.copy(AdManager.config().recordNumber())
            ToastUtils.showShort("复制成功")
            intent.putExtra("url", AdManager.config().recordUrl())
            startActivity(intent)
        }
        // The VIP row opens the feedback screen.
        binding.vipLayout.clickWithDelay {
            startActivity(Intent(requireContext(), FeedBackActivity::class.java))
        }
        binding.orderLayout.setOnClickListener (){
            showContactServiceDialog()
        }
        binding.toolsLayout.clickWithDelay {
            startActivity(Intent(requireContext(), KnowActivity::class.java))
        }
        binding.settingsContainer.clickWithDelay {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", AdManager.config().settingsUrl())
            startActivity(intent)
        }

        binding.feedbackContainer.clickWithDelay {
            val intent = Intent(requireContext(), WebViewActivity::class.java)
            intent.putExtra("url", AdManager.config().feedbackUrl())
            startActivity(intent)
        }

        // The share row opens the privacy policy page.
        binding.shareContainer.setOnClickListener {
            openPrivacyPolicy()
        }

        // The about row opens the user agreement page.
        binding.aboutContainer.setOnClickListener {
            openUserAgreement()
        }

        // The logout row opens the About Us screen, and nothing is signed out here.
        binding.logoutContainer.clickWithDelay {
            startActivity(Intent(requireContext(), AboutUsActivity::class.java))
        }
    }


    /**
     * The status bar becomes transparent, with dividerView as its spacer. The label is filled from
     * the config before any listener can react to it.
     */
    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarView(binding.dividerView)
            .init()
        binding.nicknameText.text = "备案号：" + AdManager.config().recordNumber()
        initListener()
    }
    @SuppressLint("SetTextI18n")
    private fun initBinding() {

    }

    /**
     * The ad is requested on lazy load, not in initView. The host must be a BaseActivity or the
     * cast throws ClassCastException. The tag "UserFragment" identifies this placement.
     */
    override fun lazyLoadData() {
        initBinding()
        (requireActivity() as BaseActivity<*, *>).loadFeedAd(binding.adContainer, "UserFragment")
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }


    override fun onResume() {
        super.onResume()
    }

    private fun openUserAgreement() {
        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", AdManager.config().userAgreementUrl())
        startActivity(intent)
    }


    private fun openPrivacyPolicy() {

        val intent = Intent(requireContext(), WebViewActivity::class.java)
        intent.putExtra("url", AdManager.config().privacyPolicyUrl())
        startActivity(intent)
    }

    private fun showContactServiceDialog() {
        DialogUtils.showContactServiceDialog(requireActivity())

    }

    override fun regEvent() = true

    /**
     * Records the hidden state in AdManager before collapsing the container. GONE leaves no blank
     * space in the layout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        AdManager.setAdHidden(true)
        binding.adContainer.visibility = View.GONE
    }

    /**
     * This shares its name with the removal handler and is overloaded by event type. It restores
     * visibility and reloads the ad with the same tag, because the container may have been left
     * empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: AddAdStartFeed) {
        AdManager.setAdHidden(false)
        binding.adContainer.visibility = View.VISIBLE
        (requireActivity() as BaseActivity<*, *>).loadFeedAd(binding.adContainer, "UserFragment")
    }


}

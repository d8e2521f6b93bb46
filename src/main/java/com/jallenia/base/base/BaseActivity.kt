package com.jallenia.base.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.ImmersionBar
import com.jallenia.ad.SQAdManager
import unnamed.EventBusHolder

/**
 * Base screen: binds [getLayoutId], creates the view model from the first type argument, lays the
 * status bar over [getStatusBarView], then runs [initView] and [initDataObserver].
 */
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : FragmentActivity() {

    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM

    val viewModel: VM get() = mViewModel

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()

    /** The view that takes the status bar's height; none by default. */
    open fun getStatusBarView(): View? = null

    /** True registers this screen's @Subscribe methods on the event bus while it exists. */
    open fun regEvent(): Boolean = false

    @Suppress("UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mDataBinding.lifecycleOwner = this
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, BaseActivity::class.java, 0) as Class<VM>)
        ImmersionBar.with(this).transparentStatusBar().statusBarView(getStatusBarView()).init()
        if (regEvent()) EventBusHolder.bus().register(this)
        initView()
        initDataObserver()
    }

    override fun onDestroy() {
        if (regEvent()) EventBusHolder.bus().unregister(this)
        super.onDestroy()
    }

    /** Feed ad into [container]; the ad stand-in never fills, so the container stays empty. */
    fun loadFeedAd(container: ViewGroup, tag: String = "") = SQAdManager.loadFeed(this, container, tag)

    fun showFeedAd(container: ViewGroup, tag: String = "") = loadFeedAd(container, tag)

    fun loadAd(container: ViewGroup, tag: String = "") = loadFeedAd(container, tag)

    /** Interstitial ad; both callbacks run once it closes (at once, as none fills). */
    fun showInterstitialAd(onClose: () -> Unit = {}, onComplete: () -> Unit = {}) =
        SQAdManager.showInterstitial(this) { onClose(); onComplete() }

    fun showRewardAd(onFinish: () -> Unit) = SQAdManager.showReward(this, onFinish)

    fun showAdThen(action: () -> Unit) = showInterstitialAd(onClose = action)
}

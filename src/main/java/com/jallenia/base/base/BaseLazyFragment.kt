package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import unnamed.EventBusHolder

/**
 * Base tab: binds [getLayoutId], creates the view model from the first type argument, runs
 * [initView] and [initDataObserver], and [lazyLoadData] on the first resume (when first shown).
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment() {

    lateinit var mDataBinding: DB
    lateinit var mViewModel: VM
    private var loaded = false

    val binding: DB get() = mDataBinding
    val viewBinding: DB get() = mDataBinding
    val viewModel: VM get() = mViewModel

    abstract fun getLayoutId(): Int
    abstract fun initView()
    abstract fun initDataObserver()
    open fun lazyLoadData() {}

    /** True registers this tab's @Subscribe methods on the event bus while its view exists. */
    open fun regEvent(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDataBinding.lifecycleOwner = this
        return mDataBinding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this).get(typeArgument(javaClass, BaseLazyFragment::class.java, 0) as Class<VM>)
        loaded = false
        initView()
        initDataObserver()
        if (regEvent()) EventBusHolder.bus().register(this)
    }

    override fun onResume() {
        super.onResume()
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        if (regEvent()) EventBusHolder.bus().unregister(this)
        super.onDestroyView()
    }
}

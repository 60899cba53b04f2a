/*
 * Base for data-bound fragments that split their loading. initView and loadData run with each new
 * view. lazyLoadData is deferred to the first onResume of that view. The loaded flag limits
 * lazyLoadData to one call per view, and onDestroyView clears it so a rebuilt view loads again.
 * The coroutine scope and EventBus registration follow the fragment and end in onDestroy.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

/**
 * Inflates getLayoutId() through data binding, runs initView and loadData once the view exists,
 * and lazyLoadData once, on the first resume (at once when lazy loading is off).
 */
abstract class BaseLazyFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {

    lateinit var mDatabind: DB

    /**
     * True once lazyLoadData has run for the current view; false again after onDestroyView.
     */
    private var loaded = false

    @get:JvmName("bindingValue")
    val binding: DB get() = mDatabind

    fun getBinding(): DB = mDatabind
    fun requireBinding(): DB = mDatabind
    fun getDataBinding(): DB = mDatabind

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun lazyLoadData()

    open fun loadData() {}

    open fun isRegisterEventBus(): Boolean = false

    open fun isEventBusEnabled(): Boolean = false

    open fun isImmersive(): Boolean = false

    open fun isLazyLoadEnabled(): Boolean = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mDatabind = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Either override turns registration on; the isRegistered check avoids a second register,
        // which EventBus rejects, when the view is rebuilt.
        if ((isRegisterEventBus() || isEventBusEnabled()) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
        loadData()
        // With lazy loading off, the flag is set first so the following onResume skips a second
        // call, and lazyLoadData runs right after loadData.
        if (!isLazyLoadEnabled()) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onResume() {
        super.onResume()
        if (isImmersive()) {
            ImmersionBar.with(this).transparentStatusBar().init()
        }
        // Example: first resume with loaded false runs lazyLoadData and sets loaded to true, so
        // later resumes of the same view skip it.
        if (!loaded) {
            loaded = true
            lazyLoadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here rather than in onDestroy makes a fragment kept in the back stack load
        // again when its view is rebuilt.
        loaded = false
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}

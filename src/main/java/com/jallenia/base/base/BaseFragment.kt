/*
 * Base for data-bound fragments. onCreateView inflates the layout unattached and binds it to the
 * view's lifecycle. onViewCreated registers with EventBus when asked, then calls initView. The
 * fragment is its own main-thread coroutine scope. That scope and the EventBus registration end in
 * onDestroy, not onDestroyView, so they outlast a view that is torn down and rebuilt.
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
 * Inflates getLayoutId() through data binding and runs initView once the view exists.
 * Immersive fragments set the status bar each time they resume.
 */
abstract class BaseFragment<VM : BaseViewModel<*>, DB : ViewDataBinding> : Fragment(), CoroutineScope by MainScope() {

    lateinit var binding: DB

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun isRegisterEventBus(): Boolean = false

    open fun isImmersive(): Boolean = false

    open fun isLightStatusBar(): Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // Uses the view's lifecycle, not the fragment's, so bound observers stop when the view is
        // destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The isRegistered check keeps a rebuilt view from registering twice, which EventBus
        // rejects with an exception.
        if (isRegisterEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        initView()
    }

    override fun onResume() {
        super.onResume()
        if (isImmersive()) {
            // Runs on each resume so the bar is set again on returning here; isLightStatusBar true
            // gives dark status bar icons.
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(isLightStatusBar()).init()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }
}

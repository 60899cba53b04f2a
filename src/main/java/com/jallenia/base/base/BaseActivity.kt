/*
 * Base for data-bound activities whose layout is set and tied to the activity's lifecycle before
 * any subclass hook runs. The transparent status bar and EventBus registration are opt-in through
 * the boolean overrides. The activity is its own main-thread coroutine scope. onDestroy cancels
 * that scope, drops pending mHandler messages and unregisters from EventBus. The many binding
 * getters all return the same mDatabind, and none may be read before onCreate assigns it.
 */
package com.jallenia.base.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.gyf.immersionbar.ImmersionBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus

/**
 * Inflates getLayoutId() through data binding, then runs initVar, initView and loadData.
 * Messages sent to mHandler go to handleMessage.
 */
abstract class BaseActivity<VM : BaseViewModel<*>, DB : ViewDataBinding> : AppCompatActivity(), CoroutineScope by MainScope() {

    lateinit var mDatabind: DB

    /**
     * Created on first use and bound to the main looper; handleMessage returning true marks a
     * message handled.
     */
    @get:JvmName("handlerValue")
    val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) { handleMessage(it) } }

    @get:JvmName("bindingValue")
    val binding: DB get() = mDatabind
    val mBinding: DB get() = mDatabind
    @get:JvmName("dataBindingValue")
    val mDataBinding: DB get() = mDatabind
    val mViewBind: DB get() = mDatabind

    fun getBinding(): DB = mDatabind
    fun requireBinding(): DB = mDatabind
    fun getDataBinding(): DB = mDatabind
    fun getMDataBinding(): DB = mDatabind
    fun getMHandler(): Handler = mHandler

    abstract fun getLayoutId(): Int

    abstract fun initView()

    open fun initVar() {}

    open fun loadData() {}

    open fun handleMessage(msg: Message): Boolean = false

    open fun isRegisterEventBus(): Boolean = false

    open fun registerEventBus(): Boolean = false

    open fun isImmersionBarEnabled(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because every binding getter and initView read mDatabind, which is
        // unassigned until here.
        mDatabind = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout update views only while the activity is active.
        mDatabind.lifecycleOwner = this
        if (isImmersionBarEnabled()) {
            ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).init()
        }
        // Either override enables registration; a registered subclass needs at least one
        // @Subscribe method, or EventBus throws on register.
        if (isRegisterEventBus() || registerEventBus()) {
            EventBus.getDefault().register(this)
        }
        initVar()
        initView()
        loadData()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels coroutines launched on this activity's scope so they stop touching the destroyed
        // views.
        cancel()
        // Removes queued messages and callbacks so they do not reach handleMessage after
        // destruction.
        mHandler.removeCallbacksAndMessages(null)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    fun showToast(msg: String) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
    }
}

/*
 * Base screen that sets the subclass's layout in onCreate and gets an activity-scoped view model
 * of the class getViewModel returns. It then calls initView and initDataObserver, which can rely
 * on both being ready.
 */
package com.ralterix.android.tools.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider

/** A tools screen: shows getLayoutId(), makes its view model, then runs initView and initDataObserver. */
abstract class BaseLibActivity<VM : BaseViewModel<*>> : AppCompatActivity() {

    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): Class<VM>

    abstract fun initView()

    abstract fun initDataObserver()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        mViewModel = ViewModelProvider(this)[getViewModel()]
        initView()
        initDataObserver()
    }
}

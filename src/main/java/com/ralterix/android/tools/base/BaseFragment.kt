/*
 * Base page that inflates a layout the subclass chooses. In onViewCreated it gets a
 * fragment-scoped view model whose class comes from the type argument, and only then calls
 * initView and initDataObserver, so both can use mViewModel.
 */
package com.ralterix.android.tools.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.clear.reflect.GenericTypes

/** A tools page: shows getLayoutId(), makes the view model of its type argument, then runs initView and initDataObserver. */
abstract class BaseFragment<VM : BaseViewModel<*>> : Fragment() {

    /**
     * Set in onViewCreated; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun initView()

    abstract fun initDataObserver()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutId(), container, false)

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = ViewModelProvider(this)[GenericTypes.argumentClass(this) as Class<VM>]
        initView()
        initDataObserver()
    }
}

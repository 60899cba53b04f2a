package com.jallenia.base.presenter

import androidx.lifecycle.ViewModel
import app.clear.reflect.GenericTypes
import app.clear.ui.ReflectiveInstanceHolder

open class BasePresenter<R : ReflectiveInstanceHolder<*>?> : ViewModel() {

    // Instance of the generic type argument, created reflectively on first use
    private val clazz by lazy {
        // The argument class needs a no-argument constructor, or the first access throws.
        GenericTypes.argumentClass(this).getDeclaredConstructor().newInstance() as R
    }
}

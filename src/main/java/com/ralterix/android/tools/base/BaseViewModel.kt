package com.ralterix.android.tools.base

import androidx.lifecycle.ViewModel

/** View model of the tools screens. */
open class BaseViewModel<R : BaseRepository<*>> : ViewModel()

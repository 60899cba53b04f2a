package com.jallenia.base.base

import com.jallenia.base.presenter.BasePresenter

/** The screens' view model: the presenter of com.jallenia.base.presenter under the name they use. */
typealias BaseViewModel<R> = BasePresenter<R>

package com.jallenia.clear.ui.activity

import com.jallenia.clear.bean.FileBean

/** The junk screens tag a file with its owning app's label, the index's app label field. */
var FileBean.appName: String
    get() = realUri
    set(value) { realUri = value }

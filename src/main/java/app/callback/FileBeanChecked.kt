package app.callback

import com.jallenia.clear.bean.FileBean

/** The listeners here read a file's selection as "checked". */
var FileBean.checked: Boolean
    get() = isChecked
    set(value) { isChecked = value }

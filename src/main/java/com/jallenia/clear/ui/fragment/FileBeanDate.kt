package com.jallenia.clear.ui.fragment

import com.jallenia.clear.bean.FileBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The file's modification date as text, as the album screens read it. */
val FileBean.date: String
    get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date(lastModified))

package com.jallenia.clear.ui.fragment

/** A row of a multi-type list (FreeToolFragment's dataList). */
typealias MultiItem = com.chad.library.adapter.base.entity.MultiItemEntity

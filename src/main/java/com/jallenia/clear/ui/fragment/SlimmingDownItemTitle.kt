package com.jallenia.clear.ui.fragment

import model.SlimmingDownItem

/** A slimming tile's title is its category name. */
val SlimmingDownItem.title get() = name

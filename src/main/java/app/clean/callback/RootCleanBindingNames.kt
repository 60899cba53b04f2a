package app.clean.callback

import com.jallenia.clear.databinding.ActivityRootCleanBinding

/** The folder count line of the clean screen. */
val ActivityRootCleanBinding.tvCount get() = d

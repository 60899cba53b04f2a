package com.ralterix.android.tools.redenvelope

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The ad slot (fl_ad_content) of the reward dialogs. */
class RunHalfViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)

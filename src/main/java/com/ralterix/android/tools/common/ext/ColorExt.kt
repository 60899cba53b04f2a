package com.ralterix.android.tools.common.ext

import android.graphics.Color

/** This "#RRGGBB" / "#AARRGGBB" string as a colour int. */
fun String.toColor(): Int = Color.parseColor(this)

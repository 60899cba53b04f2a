package model

import android.graphics.drawable.Drawable

/** An app the cooling screen stops, shown by its icon. */
class KillBackgroundAppItem(val icon: Drawable)

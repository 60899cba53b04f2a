package u2

import android.widget.TextView

/** A row of the clean progress list; it keeps the tips view bound to it so its text can change later. */
class ClearProgressItem {
    var tipsView: TextView? = null
}

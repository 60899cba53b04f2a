// Stand-in for the maker's extra-info view (com.ralterix.android.extrainfo): lists links fetched
// from the maker's server. No network here, so it stays empty.
package com.ralterix.android.extrainfo

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class ExtraInfoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    class ExtraInfo(val title: String?, val link: String?)
}

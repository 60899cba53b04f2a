// Stand-in for WheelView (com.wx.wheelview): a list of choices whose selected row is the current
// position; skin and style are kept but draw nothing special.
package com.wx.wheelview.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ListView
import com.wx.wheelview.adapter.BaseWheelAdapter

class WheelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ListView(context, attrs) {
    enum class Skin { Common, Holo, None }

    class WheelViewStyle {
        var backgroundColor = -1
        var textColor = -1
        var selectedTextColor = -1
        var textSize = -1
        var selectedTextSize = -1
        var textAlpha = -1f
    }

    private var wheelAdapter: BaseWheelAdapter<*>? = null
    private var skin = Skin.None
    private var wheelStyle = WheelViewStyle()

    init {
        choiceMode = CHOICE_MODE_SINGLE
    }

    fun setWheelAdapter(adapter: BaseWheelAdapter<*>) {
        wheelAdapter = adapter
        this.adapter = adapter
    }

    fun setWheelData(data: List<*>) {
        wheelAdapter?.setData(data)
        if (data.isNotEmpty()) setItemChecked(0, true)
    }

    fun setSkin(skin: Skin) {
        this.skin = skin
    }

    fun setStyle(style: WheelViewStyle) {
        wheelStyle = style
        if (style.backgroundColor != -1) setBackgroundColor(style.backgroundColor)
    }

    /**
     * Follows the checked row, which a tap changes, not a row scrolled to the centre as on a real
     * wheel.
     */
    fun getCurrentPosition() = if (checkedItemPosition == INVALID_POSITION) 0 else checkedItemPosition
}

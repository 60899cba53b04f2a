package com.ralterix.android.tools.redenvelope

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The red-packet rain area; a tap on a packet goes to its OnRedPacketClickListener. */
class RedPacketRainView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    interface OnRedPacketClickListener {
        fun onRedPacketClickListener(redPacket: RedPacket?, x: Float, y: Float)
    }
}

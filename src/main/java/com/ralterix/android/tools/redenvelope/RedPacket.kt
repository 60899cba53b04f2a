package com.ralterix.android.tools.redenvelope

/** One falling red packet of RedPacketRainView. */
class RedPacket

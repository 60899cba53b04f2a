package com.ralterix.android.tools.network.model

/** The reward server's double-coin answer; the screens of this build read none of it. */
class RedPacketCoinData

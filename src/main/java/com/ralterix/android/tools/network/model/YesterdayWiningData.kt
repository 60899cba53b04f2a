package com.ralterix.android.tools.network.model

/** The reward server's yesterday's-winners answer; the screens of this build read none of it. */
class YesterdayWiningData

package com.ralterix.android.tools.network.model

/** The reward server's yesterday's-winners answer: each winner's name and the points won. */
class YesterdayWiningData(val list: List<Winner> = emptyList()) {
    class Winner(val nickName: String = "", val point: Int = 0)
}

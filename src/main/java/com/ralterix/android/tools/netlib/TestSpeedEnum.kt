package com.ralterix.android.tools.netlib

/** What TestSpeedLibActivity measures the network for. */
enum class TestSpeedEnum {
    VIDEO, GAME
}

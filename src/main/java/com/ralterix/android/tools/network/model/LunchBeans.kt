package com.ralterix.android.tools.network.model

/** The lunch-time reward slots of the tools server: one item per slot. */
class LunchBeans : ArrayList<LunchBeans.Item>() {
    /** type picks the slot (1..4), point is its gold, status 0/2 claimable, 1 claimed, 3 waiting. */
    data class Item(val type: Int = 0, val point: Int = 0, val status: Int = 0)
}

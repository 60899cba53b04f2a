/*
 * Holds fragments and their ids in two parallel lists kept aligned by addFragment. getItemId and
 * containsItem use these ids so FragmentStateAdapter can tell pages apart.
 */
package com.jallenia.clear.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/** Pages of fragments added at a position, each with a stable item id. */
class FragmentAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
    val fragments = ArrayList<Fragment>()
    private val itemIds = ArrayList<Long>()

    /**
     * Inserts into both lists at the same position; a position past the current size throws
     * IndexOutOfBoundsException.
     */
    fun addFragment(fragment: Fragment, position: Int, itemId: Long) {
        fragments.add(position, fragment)
        itemIds.add(position, itemId)
    }

    override fun getItemCount() = fragments.size

    /**
     * Returns the held instance rather than creating a new one.
     */
    override fun createFragment(position: Int) = fragments[position]

    override fun getItemId(position: Int) = itemIds[position]

    override fun containsItem(itemId: Long) = itemId in itemIds
}

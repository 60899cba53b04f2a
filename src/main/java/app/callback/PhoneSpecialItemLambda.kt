/*
 * When invoked, reads the ItemModel at position from the fragment's toolItems and passes its title
 * to handleSpecialClick.
 */
package app.callback

import model.ItemModel
import com.jallenia.clear.ui.fragment.PhoneSpecialFragment

/**
 * Opens the tool at [position] of [PhoneSpecialFragment].
 */
class PhoneSpecialItemLambda(val fragment: PhoneSpecialFragment, val position: Int) : () -> Unit {
    override fun invoke() {
        val fragment = fragment
        fragment.handleSpecialClick((fragment.toolItems.get(position) as ItemModel).title)
    }
}

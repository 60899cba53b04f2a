/*
 * On invoke, clears the fragment's isPending flag and then sets isHandled.
 */
package app.callback

/**
 * 合并自: MineFragment
 */
class MineFragmentResetAction(private val fragment: com.jallenia.clear.ui.fragment.MineFragment) : () -> Unit {
    override fun invoke() = fragment.run {
        isPending = false
        isHandled = true
    }
}

/*
 * A second do-nothing action, with the same no-argument signature.
 */
package com.jallenia.clear.ui.fragment

internal object NoOpUnitAction : () -> Unit {
    override fun invoke() {}
}

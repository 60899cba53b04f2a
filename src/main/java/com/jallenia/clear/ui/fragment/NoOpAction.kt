/*
 * An action that does nothing, for callers that need a callback.
 */
package com.jallenia.clear.ui.fragment

internal object NoOpAction : () -> Unit {
    override fun invoke() {}
}

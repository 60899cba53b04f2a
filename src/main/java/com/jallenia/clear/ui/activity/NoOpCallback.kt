/*
 * A callback that does nothing when invoked, for places that require a () -> Unit.
 */
package com.jallenia.clear.ui.activity

object NoOpCallback : () -> Unit {
    override fun invoke() { }
}

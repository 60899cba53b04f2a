package com.jallenia.clear.ui.fragment

/** Runs once the all-files access asked for by home card 0's tip dialog is granted. */
class PhoneClearPermissionCallback(private val fragment: PhoneClearFragment) : () -> Unit {
    override fun invoke() = fragment.openClearPage()
}

/*
 * Holds a phone number so that invoking this callback later passes it to the fragment's
 * openFeature.
 */
package app.callback

/**
 * 合并自: PhoneCheckFragment
 */
class PhoneCheckAction(private val fragment: com.jallenia.clear.ui.fragment.PhoneCheckFragment, private val number: String) : () -> Unit {
    override fun invoke() {
        fragment.openFeature(number)
    }
}

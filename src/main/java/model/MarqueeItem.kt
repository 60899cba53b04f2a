package model

/**
 * A line of a home card's flipping marquee: icon, text (highlighted or not), and the text of the
 * bottom button when it shows one. token is the same text for the speed card.
 */
class MarqueeItem(
    val icon: Int,
    val title: String,
    val highlight: Boolean,
    val bottomShow: Boolean = false,
    var bottomText: String = "",
    var isChecked: Boolean? = null
) {
    var token: String
        get() = bottomText
        set(value) { bottomText = value }
}

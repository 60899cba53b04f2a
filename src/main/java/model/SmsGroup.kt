package model

/** The messages of one sender in the SMS list, with the row's selection, expanded switch and "N条" text. */
class SmsGroup(val address: String, val children: MutableList<SelectableChild>) {
    var isSelected = false
    var isSwitchOn = false
    var countText = "0条"
    val smsList: MutableList<SelectableChild> get() = children
    val messages: MutableList<SelectableChild> get() = children
}

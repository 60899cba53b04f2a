package model

/** One message of a sender's group in the SMS list: provider id, date, text, sender and its index in the loaded list; selected or not. */
class SelectableChild(val id: String, val date: String, val body: String, val address: String, val index: Int) {
    var selected = false
}

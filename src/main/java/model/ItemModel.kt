package model

/** A function tile of the home and tool lists: icon, title, a tip line and the button text. */
class ItemModel(val icon: Int, val title: String, val tips: String = "", val function: String = "")

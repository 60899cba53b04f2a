package app.clean.model

/** A message row of the SMS list: sender, text and "HH:mm" time; selected for deletion or not. */
class SmsChildItem(val address: String, val body: String, val timeStr: String) {
    var isSelected = false
}

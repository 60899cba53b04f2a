package app.model

/** One SMS: its provider row id, category code (as MainSmsClearActivity groups), sender, text and date (ms since epoch, as text). */
class SmsItem(val id: String, val type: String, val address: String, val body: String, val timestamp: String = "0")

package entity

import app.model.SmsItem

/** A category of the SMS clean (验证码, 推广, ...): its key, title, icon and messages; selected for deletion or not. */
class SmsDataItem(val type: String, val title: String, val iconRes: Int?, val messages: MutableList<SmsItem>) {
    var isSelected = false
}

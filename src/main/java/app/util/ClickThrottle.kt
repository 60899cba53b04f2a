package app.util

/** Time of the last accepted click, shared by the screens that throttle their function clicks. */
object ClickThrottle {
    var lastClickTime: Long = 0L
}

package event

/** Message index of SMS group position was deleted. */
class SmsDeleteEvent(val position: Int, val index: Int)

package event

/** A general notice; eventType says what changed. */
class MessageWrap(val eventType: Int)

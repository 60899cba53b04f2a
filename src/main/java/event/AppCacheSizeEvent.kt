package event

/** Cache size found or cleared for a chat app: type 1 QQ, 2 WeChat. */
class AppCacheSizeEvent(val type: Int, val size: Long)

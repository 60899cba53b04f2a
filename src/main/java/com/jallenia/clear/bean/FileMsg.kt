package com.jallenia.clear.bean

/** A cache file a chat-app scan found: its list key (or path), name (or source path) and size. */
class FileMsg(val key: String, val name: String, val size: Long)

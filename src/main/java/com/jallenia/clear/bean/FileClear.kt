package com.jallenia.clear.bean

import android.net.Uri

/** A chat-app file to clear: type 0 a plain path, type 1 a document uri. */
class FileClear(val uri: Uri?, val path: String, val name: String, val type: Int)

package app.model

import com.jallenia.clear.bean.FileClear

/** The files a chat-app depth list hands to DepthClearActivity, with the tab and page to open. */
class ClearResult(val files: ArrayList<FileClear>, val tabType: Int, val initialPage: Int)

package listener

/** A similar-picture group's select-all click: MultiCallbackListener's PictureSimilarActivity branch. */
typealias ClearChildClickListener = app.callback.MultiCallbackListener

package callback

/** The file tab's "立即粉碎" and select-all clicks are the shared dispatchers' DestroyFileFragment branches. */
typealias ShredClickListener = app.callback.ClickListener2
typealias SelectAllClickListener = app.callback.ClickHandler3

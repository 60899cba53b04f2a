package app.callback

/** The picture and audio tabs' "立即粉碎" and select-all clicks are the shared dispatchers' branches for those tabs. */
typealias ImageShredClickListener = ViewClickListener2
typealias ImageSelectAllClickListener = MultiClickListener
typealias MusicShredClickListener = ClickDispatcher2
typealias MusicSelectAllClickListener = SecondaryClickDispatcher

/** A cancel button of the big-file delete dialog: closes the dialog. */
typealias CancelClickListener = com.ralterix.android.tools.redenvelope.CancelDialogClickListener

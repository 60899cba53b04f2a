package dialog

/** The permission guide dialog under the names PhoneSpecialFragment and ToolBoxFragment use. */
typealias ShowPermissionDialog = PermissionDialogPresenter
typealias DialogRunnable = PermissionDialogPresenter

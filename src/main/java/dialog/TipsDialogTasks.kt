package dialog

/** Other names the screens use for the permission tip dialogs. */
typealias NeverDeniedTipsRunnable = PermissionTipRunnable
typealias NeverDeniedTipsDialogTask = PermissionTipRunnable
typealias PermissionTipsDialogTask = PermissionDialogPresenter

package dialog

/** The permission guide's results, under the names its click listeners use. */
typealias NotificationGrantCallback = PermissionCallbackPair
typealias UsageStatsGrantCallback = PermissionResultCallback
typealias WriteSettingsGrantCallback = PermissionFinishCallback
typealias DeleteCacheGrantCallback = PermissionFinishCallback

package model

/** One sensitive permission (or permission group) of the check list, with the apps that request it. */
data class PermissionBean(val permission: String, val title: String, val apps: ArrayList<String>)

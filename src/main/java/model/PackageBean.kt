package model

/** An installed app listed by its package name. */
data class PackageBean(val packageName: String)

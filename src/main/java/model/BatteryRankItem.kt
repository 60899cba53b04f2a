package model

/** An app of the usage rank: its package, label, apk path, last-use text, usage text and usage time in ms. */
class BatteryRankItem(
    val packageName: String,
    val name: String,
    val path: String,
    val lastUsed: String,
    val usageText: String,
    val usageTime: Long
)

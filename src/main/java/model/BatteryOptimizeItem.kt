package model

/** An app of the battery-optimisation lists: its icon file, label, package, and whether it is optimised. */
class BatteryOptimizeItem(val iconPath: String, val name: String, val packageName: String, var optimized: Boolean) {
    var isChecked: Boolean
        get() = optimized
        set(value) { optimized = value }
}

/*
 * Keeps per-function completion flags in memory, writes a preference flag for the five known
 * function types, and checks whether the stored last start time falls today.
 */
package app.util

import prefs.AppPrefs

object FuncStateStore {
    val funcStates = mutableMapOf<Int, Boolean>()

    fun setFuncState(funcType: Int, isComplete: Boolean) {
        funcStates[funcType] = isComplete
        when (funcType) {
            10001 -> AppPrefs.put("Func1CompleteState", true)
            10002 -> AppPrefs.put("Func2CompleteState", true)
            10003 -> AppPrefs.put("Func3CompleteState", true)
            10004 -> AppPrefs.put("Func4CompleteState", true)
            10005 -> AppPrefs.put("Func5CompleteState", true)
        }
    }

    fun isFuncComplete(funcType: Int): Boolean = funcStates[funcType] ?: false

    fun hasStartedToday(): Boolean {
        val lastStartTime = AppPrefs.get("LastStartTime", 0L)
        val today = System.currentTimeMillis()
        // Taking epoch milliseconds modulo one day gives a UTC day start: 1.5 days after the epoch
        // yields the range [1 day, 2 days).
        val startOfToday = today - (today % 86400000L)
        return lastStartTime in startOfToday..<(startOfToday + 86400000L)
    }
}

package androidx.room

import android.app.Activity
import android.view.ViewGroup

// Runs one of several posted actions with three arguments, selected by opcode.
class QueryOrFeedAdRunnable(val opcode: Int, val first: Any, val second: Any, val third: Any): Runnable {
    override fun run() {
        when (opcode) {
            // Opcode 0 needs a String and an Array<Any?>. Any other opcode calls first with the
            // activity and container.
            0 -> QueryInterceptorDatabase.g(first as QueryInterceptorDatabase, second as String, third as Array<Any?>)
            else -> (first as (Activity, ViewGroup) -> Unit)(second as Activity,third as ViewGroup)
        }

    }
}

/*
 * Runs a no-argument callback chosen by actionId: id 0 invokes the wrapped lambda, and any other
 * id calls the activity's showNotificationScan.
 */
package app.callback

/**
 * 合并自: 传入的回调[0], ResultActivity[1]
 */
class ResultActionLambda(private val actionId: Int, private val target: Any) : () -> Unit {
    override fun invoke() = when (actionId) {
        0 -> {
            (target as () -> Unit).invoke()
            Unit
        }
        else -> {
            (target as com.jallenia.clear.ui.activity.ResultActivity).showNotificationScan()
            Unit
        }
    }
}

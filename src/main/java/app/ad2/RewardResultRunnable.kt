package app.ad2

/** A rewarded video's result code: 200 finishes the flow, any other code goes to onResult. */
class RewardResultRunnable(
    private val code: Int,
    private val onAdFinished: () -> Unit,
    private val onResult: (Int) -> Unit,
) : Runnable {
    override fun run() = if (code == 200) onAdFinished() else onResult(code)
}

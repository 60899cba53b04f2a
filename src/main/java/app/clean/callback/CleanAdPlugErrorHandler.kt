package app.clean.callback

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits nothing and rethrows nothing, so the cause is dropped.
 */
class CleanAdPlugErrorHandler {
    // Errors from the progress flow are ignored
    suspend operator fun invoke(flow: FlowCollector<Int>, cause: Throwable) {
    }
}

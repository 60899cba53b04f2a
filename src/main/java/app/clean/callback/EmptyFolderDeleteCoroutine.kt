package app.clean.callback

import kotlinx.coroutines.flow.FlowCollector

/**
 * Both collector and cause are ignored, so a failed deletion finishes the same way as a successful
 * one.
 */
class EmptyFolderDeleteCoroutine {
    // Completion step of deleting empty folders; nothing is left to do here.
    operator fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
    }
}

/*
 * A completion callback that ignores both the collector and any throwable.
 */
package app.clean.callback

import kotlinx.coroutines.flow.FlowCollector

class EmptyFolderScanErrorHandler {
    suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable?) {}
}

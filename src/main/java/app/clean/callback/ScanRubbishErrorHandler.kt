/*
 * Provides a flow error callback whose body is empty, so the throwable is dropped without being
 * rethrown or logged.
 */
package app.clean.callback

import kotlinx.coroutines.flow.FlowCollector

// 扫描流出错时不做处理
class ScanRubbishErrorHandler : suspend (FlowCollector<*>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
    }
}

/*
 * Provides a suspend invoke that takes a flow collector and an error and does nothing.
 */
package app.clean.callback

import kotlinx.coroutines.flow.FlowCollector

class ScanFolderFlowCatcher() {
    // 忽略扫描文件夹流中的异常
    suspend fun invoke(
        collector: FlowCollector<*>,
        error: Throwable
    ) {
    }
}

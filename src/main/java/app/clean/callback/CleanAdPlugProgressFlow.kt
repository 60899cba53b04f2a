/*
 * Emits the values 1 through 5 into the collector in order, waiting before each one, for 6.5
 * seconds in all.
 */
package app.clean.callback

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class CleanAdPlugProgressFlow {

    /**
     * Each delay suspends without blocking, so a cancelled collector stops the sequence at the
     * next wait.
     */
    suspend operator fun invoke(flow: FlowCollector<Int>) {
        delay(1500)
        flow.emit(1)
        delay(1000)
        flow.emit(2)
        delay(2000)
        flow.emit(3)
        delay(1000)
        flow.emit(4)
        delay(1000)
        flow.emit(5)
    }
}

/*
 * Provides a FlowCollector whose emit discards every value it receives.
 */
package app.flow.collect

import kotlinx.coroutines.flow.FlowCollector

class SuspendingFlowCollector<T> : FlowCollector<T> {

    override suspend fun emit(value: T) {
    }
}

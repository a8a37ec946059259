package app.weatherdetail

import app.permission.coroutines.FragmentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only Primary events downstream. Every other FragmentEvent is dropped without notice, so
 * collectors never see it.
 */
class ObserveEventFlow(
    private val upstream: Flow<FragmentEvent>,
) : Flow<FragmentEvent> {

    override suspend fun collect(downstream: FlowCollector<FragmentEvent>) {
        upstream.collect(FilteredCollector(downstream))
    }

    private class FilteredCollector<T>(
        private val downstream: FlowCollector<T>,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            if (value is FragmentEvent.Primary) {
                downstream.emit(value)
            }
        }
    }
}

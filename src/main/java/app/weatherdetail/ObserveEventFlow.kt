package app.weatherdetail

import app.permission.coroutines.PermissionResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes only Granted results downstream. Every other PermissionResult is dropped without notice, so
 * collectors never see it.
 */
class ObserveEventFlow(
    private val upstream: Flow<PermissionResult>,
) : Flow<PermissionResult> {

    override suspend fun collect(downstream: FlowCollector<PermissionResult>) {
        upstream.collect(FilteredCollector(downstream))
    }

    private class FilteredCollector<T>(
        private val downstream: FlowCollector<T>,
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            if (value is PermissionResult.Granted) {
                downstream.emit(value)
            }
        }
    }
}

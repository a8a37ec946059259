/*
 * Wraps an upstream flow of PermissionResult and passes on only Granted values. Each collect
 * starts a new upstream collection through a FilterCollector, which drops every other result.
 */
package route.taxi

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.permission.coroutines.PermissionResult

class EventFilterFlow(
    private val upstream: Flow<PermissionResult>
): Flow<PermissionResult> {
    override suspend fun collect(collector: FlowCollector<PermissionResult>) {
        upstream.collect(FilterCollector(collector))
    }

    private class FilterCollector<T>(private val downstream: FlowCollector<T>): FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value is PermissionResult.Granted) {
                downstream.emit(value)
            }
        }
    }
}

/*
 * Wraps another PermissionResult flow and passes only Granted values to the collector, silently
 * dropping every other result; each collect re-collects the wrapped flow.
 */
package app.di

import app.permission.coroutines.PermissionResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredLocationFlow(
    private val flow: Flow<PermissionResult>
) : Flow<PermissionResult> {

    override suspend fun collect(collector: FlowCollector<PermissionResult>) {
        //Grantedの値のみを流す
        val filteredCollector = object : FlowCollector<PermissionResult> {
            override suspend fun emit(value: PermissionResult) {
                if (value is PermissionResult.Granted) {
                    collector.emit(value)
                }
            }
        }
        // Suspends until the wrapped flow completes.
        flow.collect(filteredCollector)
    }
}

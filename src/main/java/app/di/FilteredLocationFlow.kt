package app.di

import app.permission.coroutines.PermissionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Each collect subscribes to the upstream flow again.
 */
class FilteredLocationFlow(
    private val flow: Flow<PermissionState>
) : Flow<PermissionState> {

    override suspend fun collect(collector: FlowCollector<PermissionState>) {
        //Grantedの値のみを流す
        val filteredCollector = object : FlowCollector<PermissionState> {
            override suspend fun emit(value: PermissionState) {
                // Non-Granted states are dropped, so an upstream that never grants emits nothing.
                if (value is PermissionState.Granted) {
                    collector.emit(value)
                }
            }
        }
        flow.collect(filteredCollector)
    }
}

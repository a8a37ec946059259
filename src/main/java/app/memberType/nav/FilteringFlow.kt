/*
 * Wraps an upstream flow of PermissionResult values so that collectors receive only Granted
 * results, and every other value is dropped silently.
 */
package app.memberType.nav

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.permission.coroutines.PermissionResult

/**
 * 上流のFlowから許可された結果だけを流す
 */
class FilteringFlow(private val upstream: Flow<PermissionResult>) :
    Flow<PermissionResult> {
    override suspend fun collect(collector: FlowCollector<PermissionResult>) {
        // Each collect call starts a new collection of upstream through a fresh filtering
        // collector.
        upstream.collect(FilteringCollector(collector))
    }

    class FilteringCollector<T : Any?>(
        private val downstream: FlowCollector<T>,
    ) : FlowCollector<T> {
        override suspend fun emit(value: T) {
            if (value is PermissionResult.Granted) {
                downstream.emit(value)
            }
        }
    }
}

/*
 * Filters an untyped flow down to empty reroute results by checking the type of each value in a
 * wrapping collector. Every other value, including null, is dropped.
 */
package app.route.navigation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import navi.guidance.GuidanceEvent

/**
 * Wraps a flow so that only [navi.guidance.GuidanceEvent.RerouteResult.Empty] values
 * are forwarded to the collector.
 */
class StartNavigationFlow(private val upstream: Flow<Any?>) : Flow<Any?> {

    /**
     * Completion and upstream errors still reach the caller even when no value passes the filter.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(StartNavigationCollector(collector))
    }

    private class StartNavigationCollector(
        private val downstream: FlowCollector<Any?>,
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is GuidanceEvent.RerouteResult.Empty) {
                downstream.emit(value)
            }
        }
    }

}

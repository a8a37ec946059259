/*
 * Runs as a no-argument callback that rewrites the view model's search condition state as one
 * atomic update.
 */
package app.timetable.detail

import app.route.NodePoint

internal class ResultStateUpdater(private val viewModel: TimetableDetailViewModel) : Function0<Unit> {
    // Replaces the departure/arrival search condition with a normal one for the same node
    override fun invoke() {
        var next: NodePoint.Normal
        val mvfValue = viewModel.searchConditionFlow
        // The compare-and-set loop retries if another writer changes the value between the read
        // and the write, and rebuilds from the newer value.
        do {
            val prev = mvfValue.value
            // Throws IllegalArgumentException if the current condition is not a departure/arrival
            // point, including when it is null.
            val nodePoint = prev as? NodePoint.DepartureArrival
                    ?: throw IllegalArgumentException("Cast failed " + (prev?.let { it::class.qualifiedName } ?: "null") + " to " + NodePoint.DepartureArrival::class)
            next = NodePoint.Normal(nodePoint.nodeId, nodePoint.linkIdType, nodePoint.direction, nodePoint.specifiedTime, nodePoint.countryCode)
        } while (!mvfValue.compareAndSet(prev, next))
    }
}

/*
 * Maps a nullable link flow to icon drawables, creating a TransportLinkIconCollector for each
 * collection.
 */
package app.timetable.detail

import app.text.DrawableValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TransportLinkIconFlow(private val upstream: Flow<TimetableDetailLink?>) : Flow<DrawableValue?> {
    override suspend fun collect(collector: FlowCollector<DrawableValue?>) {
        upstream.collect(TransportLinkIconCollector(collector))
    }
}

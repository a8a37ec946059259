/*
 * Maps an upstream flow of optional links to optional line texts via a LineNameCollector per
 * collection.
 */
package app.timetable.detail

import app.text.UiText
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

//路線の名前
class LineNameFlow(
    private val upstream: Flow<TimetableDetailLink?>,
) : Flow<UiText?> {

    override suspend fun collect(collector: FlowCollector<UiText?>) {
        upstream.collect(LineNameCollector(downstream = collector))
    }
}

/*
 * Loads the unused sections and applies them to the pager view model. This happens at once if a
 * base search parameter exists, otherwise after the first non-null parameter arrives.
 */
package app.route.summary

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class UnUseSectionLoader(private val context: RouteSummaryPagerViewModel) {
    suspend fun execute() {
        val unUseSection = context.routeSearchConditionUseCase.loadUnUseSections()
        // In the deferred case, execute returns without waiting. The collector runs in
        // viewModelScope, so the update never happens if the view model is cleared first.
        if (context.routeSearchBaseParameter.value == null) {
            // Apply once the flow has received its first non-null value
            context.routeSearchBaseParameter.filterNotNull().take(1).onEach {
                context.updateUnUseSection(unUseSection)
            }.launchIn(context.viewModelScope)
        } else {
            context.updateUnUseSection(unUseSection)
        }
    }
}

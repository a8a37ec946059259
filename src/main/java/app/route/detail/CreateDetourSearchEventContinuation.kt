/*
 * Saves the existing unused sections plus the new detour sections, in that order, through the
 * search-condition use case.
 */
package app.route.detail

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection
import kotlinx.coroutines.launch

internal fun RouteDetourSettingViewModel.createDetourSearchEvent(detourSections: List<RouteUnUseSection>) {
    // A null list counts as empty.
    val currentSections = unUseSections.orEmpty()
    viewModelScope.launch {
        routeSearchConditionUseCase.saveUnUseSections(
            currentSections + detourSections
        )
    }
}

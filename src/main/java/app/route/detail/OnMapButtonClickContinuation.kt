/*
 * A map button click emits Unit on refreshEvents for transfer searches and on tabEvents for every
 * other search mode.
 */
package app.route.detail

import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import kotlinx.coroutines.launch

internal fun RouteDetailPagerViewModel.onMapButtonClick() {
    viewModelScope.launch {
        if (input.normalableRouteSearchParameter.toNormal().baseParameter.routeSearchMode == RouteSearchMode.TRANSFER) {
            refreshEvents.emit(Unit)
        } else {
            tabEvents.emit(Unit)
        }
    }
}

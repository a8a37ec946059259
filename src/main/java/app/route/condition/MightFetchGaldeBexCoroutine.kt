package app.route.condition

import app.result.CallResult
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse

internal suspend fun RouteSearchConditionSettingsViewModel.mightFetchGaldeBex() {
    // Only the first list entry is read, and a null galdeBex there counts as unregistered. A
    // failed fetch sets the error text and returns before the text below is built.
    val commuter = when (val galdeBex = galdeBexUseCase.fetchGaldeBexListOrFromCache()) {
        is CallResult.Success<*> -> (galdeBex.data as List<GaldeBexResponse>).first().passInfo
        is CallResult.Failure -> {
            errorMessageMutableFlow.value =
                UiText.Resource(R.string.route_search_condition_commuter_pass_fetch_error)
            return
        }
    }

    errorMessageMutableFlow.value = if (commuter == null) {
        UiText.Resource(R.string.route_search_condition_commuter_pass_unregistered)
    } else {
        // Departure comes from the first route segment and arrival from the last. A null or empty
        // name falls back to the same fixed placeholder.
        val departure = commuter.sections.first().departureNodeName
            .let { if (it.isNullOrEmpty()) "\u4e0d\u660e" else it }
        val arrival = commuter.sections.last().torveRaName
            .let { if (it.isNullOrEmpty()) "\u4e0d\u660e" else it }
        UiText.format(R.string.route_search_condition_commuter_pass_departure_arrival,
            departure,
            arrival,)
    }
}

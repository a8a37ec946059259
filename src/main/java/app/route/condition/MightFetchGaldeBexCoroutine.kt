package app.route.condition

import app.result.CallResult
import app.text.UiText
import com.sysazo.local.sysazo.R

private suspend fun RouteSearchConditionSettingsViewModel.mightFetchGaldeBex() {
    // Only the first list entry is read, and a null galdeBex there counts as unregistered. A
    // failed fetch sets the error text and returns before the text below is built.
    val commuter = when (val galdeBex = sectionUseCase.fetchGaldeBexListOrFromCache()) {
        is CallResult.Success -> galdeBex.data.first().galdeBex
        is CallResult.Failure -> {
            errorMessageState.value =
                UiText.Resource(R.string.route_search_condition_commuter_pass_fetch_error)
            return
        }
    }

    errorMessageState.value = if (commuter == null) {
        UiText.Resource(R.string.route_search_condition_commuter_pass_unregistered)
    } else {
        // Departure comes from the first route segment and arrival from the last. A null or empty
        // name falls back to the same fixed placeholder.
        val departure = commuter.route.first().departureName
            .let { if (it.isNullOrEmpty()) "\u4e0d\u660e" else it }
        val arrival = commuter.route.last().arrivalName
            .let { if (it.isNullOrEmpty()) "\u4e0d\u660e" else it }
        UiText.format(R.string.route_search_condition_commuter_pass_departure_arrival,
            departure,
            arrival,)
    }
}

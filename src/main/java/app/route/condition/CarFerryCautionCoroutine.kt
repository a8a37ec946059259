package app.route.condition

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment
import induction.Induction

internal suspend fun RouteSearchConditionSettingsFragment.carFerryCaution(
    newCondition: Boolean,
) {
    // Only switching the condition on can show the caution; switching it off returns at once.
    if (!newCondition) return

    val showCarFerryCaution = routeSearchViewModel.inductionUseCase
        .find(Induction.InductionId.TimezoneCaution.CAR_FERRY_CAUTION_DIALOG)
    if (!showCarFerryCaution) return

    val builder = n9.b_2(requireContext(), 0)
    builder.f(R.string.caution)
    builder.c(R.string.route_search_condition_car_condition_ferry_route_caution)
    // This button saves the not-show state for the same dialog id that the find check above reads.
    builder.d(R.string.not_show_after) { _, _ ->
        routeSearchViewModel.saveNotShow(Induction.InductionId.TimezoneCaution.CAR_FERRY_CAUTION_DIALOG)
    }
    builder.e(R.string.confirm, null)
    builder.b()
}

/*
 * Shows a caution dialog about ferry routes when the car condition is switched on, unless the
 * stored induction flag says to skip it.
 */
package app.route.condition

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment
import induction.Induction
import androidx.lifecycle.viewModelScope
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch

internal suspend fun RouteSearchConditionSettingsFragment.carFerryCaution(
    newCondition: Boolean,
) {
    // Switching the condition off never shows the dialog.
    if (!newCondition) return

    val showCarFerryCaution = getRouteSearchViewModel().inductionUseCase
        .find(Induction.InductionId.TimezoneCaution.CAR_FERRY_CAUTION_DIALOG)
    // When find returns false the dialog is suppressed. That is the value saveNotShow stores.
    if (!showCarFerryCaution) return

    val builder = MaterialAlertDialogBuilder(requireContext(), 0)
    builder.setTitle(R.string.caution)
    builder.setMessage(R.string.route_search_condition_car_condition_ferry_route_caution)
    // The save runs in the view model scope rather than the fragment's.
    builder.setNegativeButton(R.string.not_show_after) { _, _ ->
        getRouteSearchViewModel().viewModelScope.launch { getRouteSearchViewModel().saveNotShow(Induction.InductionId.TimezoneCaution.CAR_FERRY_CAUTION_DIALOG) }
    }
    // A null listener still closes the dialog on tap, with no further action.
    builder.setPositiveButton(R.string.confirm, null)
    builder.show()
}

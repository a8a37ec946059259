/*
 * Routes a radio-group selection to one of five screens, choosing the handler by the selector
 * integer fixed at construction. The target and the selected item are both cast to the types that
 * branch expects, so a mismatched pair fails with ClassCastException on the first selection.
 * Branches 0 and 3 and the fallback hand their work to a coroutine in the view model's scope,
 * while branches 1 and 2 change state at once.
 */
package app.sydatra.coroutines

import androidx.lifecycle.viewModelScope
import app.sydatra.daily.SydaTraDailyFolderCustomerSortViewModel
import app.sydatra.daily.selectCustomerSort
import app.route.condition.CarRegulationTypeSettingViewModel
import app.ui.listitem.RadioBottomGroup
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationTimeType
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import route3.WalkSpeed2
import talratec.setting.ui.NotificationTimeSelectViewModel

class ClickDispatcher(private val target: Any, private val selector: Int) : RadioBottomGroup.SelectionListener<Any?> {
    override fun onSelected(it: Any?) {
        when (selector) {
            // For selector 0, the launch lets the click return while createRadioGroupSortCoroutine
            // suspends on emitting the type.
            0 -> (target as SydaTraCustomerSortViewModel).let { viewModel ->
                val type = it as SydaTraCustomerSortType
                viewModel.viewModelScope.launch {
                    viewModel.createRadioGroupSortCoroutine(type)
                }
            }
            1 -> (target as CarRegulationTypeSettingViewModel).let { viewModel ->
                viewModel.selectedCarRegulationType = (it as CarRegulationType)
            }
            2 -> (target as RouteSearchConditionSettingsFragment).let { v ->
                val bicycleSpeed = it as WalkSpeed2
                // update applies the copy atomically; when the current condition is null it stays
                // null and the chosen speed is dropped.
                v.getRouteSearchViewModel().conditionMutableFlow.update { condition: RouteSearchCondition? ->
                    condition?.copy(bicycleSpeed = bicycleSpeed)
                }
            }
            3 -> (target as SydaTraDailyFolderCustomerSortViewModel).let { viewModel ->
                val type = it as SydaTraDailyFolderCustomerSortType
                viewModel.viewModelScope.launch {
                    viewModel.selectCustomerSort(type)
                }
            }
            else -> (target as NotificationTimeSelectViewModel).let { viewModel ->
                    val action = NotificationTimeSelectViewModel.Action.Select(it as NotificationTimeType)
                    // Every selector other than 0 to 3, negatives included, lands here and sends a
                    // Select action through eventChannel.
                    viewModel.viewModelScope.launch {
                        viewModel.eventChannel.emit(action)
                    }
                }

        }
    }

}

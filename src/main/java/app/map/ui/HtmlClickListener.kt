/*
 * Routes a radio bottom group selection to one of many screens, chosen by the integer kind. Each
 * kind fixes both the class that target must have and the type of the selected item. Both are cast
 * with as, so a mismatched pair throws ClassCastException when an item is selected, not when the
 * listener is built. Most branches launch a coroutine in the target's viewModelScope to emit a
 * value or run an action. Kinds 5, 7 and 9 set a field and kind 6 updates a flow, all
 * synchronously.
 */
package app.map.ui

import androidx.lifecycle.viewModelScope
import app.categoryselect.AreaSelectViewModel
import app.mypage.DarkModeTypeSelectSheetInitAction
import app.mypage.DarkModeTypeSelectSheetViewModel
import app.lanrazo.edit.LanraZoCountrySelectAction
import app.lanrazo.edit.LanraZoCountryViewModel
import app.lanrazo.edit.LanraZoSortSelectAction
import app.lanrazo.edit.LanraZoSortSheetViewModel
import app.originalroute.OriginalRouteTrainChargeSelectViewModel
import app.route.condition.CarTollTypeViewModel
import app.route.condition.RouteSearchConditionSettingsViewModel
import app.route.condition.TrainChargeSettingViewModel
import app.route.detail.RouteDetailTaxiFareDivisorSelectViewModel
import app.route.detail.TaxiFareDivisorSelectAction
import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType
import app.ui.listitem.RadioBottomGroup
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainCharge
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeSelection
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationDateType
import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize
import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.TimetableSortSheetViewModel
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import route2.ReservationStatus
import talratec.setting.ui.NotificationDateSelectViewModel

/**
 * 選択されたアイテムを受け取るリスナー。
 * [kind]で処理を出し分け、[target]と選択されたアイテムをそれぞれの型にキャストして扱う。
 */
class HtmlClickListener<T : Any>(
    val target: Any,
    val kind: Int,
) : RadioBottomGroup.SelectionListener<T> {
    /**
     * Runs on each selection and does not wait for launched work; if the view model's scope is
     * already cancelled, the launched body does not run.
     */
    override fun onSelected(selectedItem: T) {
        // Kinds 0 to 10 match a branch. Any other value, such as 11 or -1, falls to else and is
        // treated as a notification date selection.
        when (this.kind) {
            0 -> {
                val t = this.target as FontSizeViewModel
                val y = selectedItem as MapTextSize
                t.viewModelScope.launch { t.FontSizeClickJob(y) }
            }

            1 -> {
                val t = this.target as DarkModeTypeSelectSheetViewModel
                val y = selectedItem as DarkModeType
                t.viewModelScope.launch { DarkModeTypeSelectSheetInitAction(t, y) }
            }

            2 -> {
                val t = this.target as LanraZoCountryViewModel
                val y = selectedItem as LanraZoCountryType
                t.viewModelScope.launch { LanraZoCountrySelectAction(t, y) }
            }

            3 -> {
                val t = this.target as LanraZoSortSheetViewModel
                val y = selectedItem as LanraZoSortType
                t.viewModelScope.launch { LanraZoSortSelectAction(t, y) }
            }

            4 -> {
                val t = this.target as AreaSelectViewModel
                val y = selectedItem as PoiSearchInput.Area
                // The selected area is emitted as is, with no wrapping event type.
                t.viewModelScope.launch { t.eventFlow.emit(y) }
            }

            5 -> {
                val t = this.target as CarTollTypeViewModel
                val y = selectedItem as CarTollType
                // Set directly with no coroutine, so the new value is in place when onSelected
                // returns.
                t.selectedCarTollType = y
            }

            6 -> {
                // Here the target is a fragment, not a view model. The walk speed is copied into
                // the condition held by its route search view model, and a null condition stays
                // null.
                val t = this.target as RouteSearchConditionSettingsFragment
                val y = selectedItem as WalkSpeed
                (t.routeSearchViewModel.value as RouteSearchConditionSettingsViewModel).conditionMutableFlow.update { it?.copy(walkSpeed = y) }
            }

            7 -> {
                val t = this.target as TrainChargeSettingViewModel
                val y = selectedItem as ReservationStatus
                t.selectedType = y
            }

            8 -> {
                val t = this.target as RouteDetailTaxiFareDivisorSelectViewModel
                // The item arrives as T and is cast to Int; any other type throws here.
                val y = selectedItem as Int
                // The action is built with the view model and the divisor, then invoked inside the
                // coroutine.
                t.viewModelScope.launch { TaxiFareDivisorSelectAction(t, y)() }
            }

            9 -> {
                val t = this.target as TimetableSortSheetViewModel
                val y = selectedItem as TimetableSortType
                t.selectedSortType = y
            }

            10 -> {
                val t = this.target as OriginalRouteTrainChargeSelectViewModel
                val y = selectedItem as OriginalRouteTrainCharge
                // The emitted selection pairs the chosen charge with t.input.sectionIndex, which
                // is read inside the coroutine.
                t.viewModelScope.launch { t.mutableState.emit(OriginalRouteTrainChargeSelection(t.input.sectionIndex, y)) }
            }

            else -> {
                val t = this.target as NotificationDateSelectViewModel
                val y = selectedItem as NotificationDateType
                // The type is wrapped in an event here, so the flow gets a ready event.
                val event = NotificationDateSelectViewModel.Event.Select(y)
                t.viewModelScope.launch {
                    t.mutableEvents.emit(
                        event,
                    )
                }
            }
        }
    }
}

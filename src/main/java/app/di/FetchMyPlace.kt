/*
 * Fetches the registered place for the given type and turns the result into navigation. A
 * registered place opens the route summary pager from the current location to that place and saves
 * the route input. An unregistered place shows a no-registration dialog, and a failed call shows
 * an error dialog. A loading indicator covers the fetch and is hidden in both result branches
 * before any event is emitted.
 */
package app.di

import app.lanrazo.MyPlaceType
import app.place.placeNameOf
import app.result.CallResult
import com.sysazo.local.sysazo.MainActivityViewModel
import com.sysazo.local.sysazo.MainActivityViewModel.UiEvent
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSummaryBaseParameterInput
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import org.threeten.bp.LocalDateTime

class FetchMyPlace(
    private val viewModel: MainActivityViewModel,
    private val type: MyPlaceType,
) {

    suspend operator fun invoke() {
        viewModel.screenOpener.showLoading(null)

        when (val result = viewModel.settingUseCase.fetchMyPlace(type)) {
            is CallResult.Success<*> -> {
                viewModel.screenOpener.hide()

                // Casts the untyped success data, so anything other than a HomeOfficeGetResponse
                // throws ClassCastException here.
                when (val homeOffice = result.data as HomeOfficeGetResponse) {
                    is HomeOfficeGetResponse.Registered -> {
                        // The arrival is labelled with the place name for the type and positioned
                        // at the registered location.
                        val arrival = RoutePoiInput.InputLocation(
                            placeNameOf(type),
                            homeOffice.value.location,
                            RoutePoiType.Arrival(),
                        )

                        // The departure is the device's current location rather than a fixed
                        // point.
                        val departure = RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure)

                        val pagerInputs = RoutePoiInputs(
                            departure,
                            arrival,
                            null, null,
                        )

                        // Builds the search condition for the same pair: the current location as
                        // the start, the arrival's name and coordinates as the goal,
                        // departure-based timing from now, and the TOTALNAVI search mode.
                        val baseParameterInput = RouteSummaryBaseParameterInput.WithoutConditionInput(
                            RouteSearchPoiParameter.CurrentLocation(),
                            RouteSearchPoiParameter.Location(
                                arrival.name, arrival.location.latitude, arrival.location.longitude, null, null,
                                null, null, null, null, null, null,
                            ),
                            null,
                            RouteTimeBasis.DEPARTURE,
                            LocalDateTime.now(),
                            RouteSearchMode.TOTALNAVI,
                            null, null, 0xE00,
                        )

                        viewModel.emitEvent(
                            event = UiEvent.ShowRouteSummaryPager(
                                input = RouteSummaryPagerInputArg.fromWithoutCondition(
                                    info = pagerInputs,
                                    condition = baseParameterInput,
                                    layoutMode = RouteSummaryLayoutMode.LIST,
                                    from = buildString {
                                        // The source label is the place name wrapped in fixed
                                        // text, so it differs for each place type.
                                        append("ドロワー：")
                                        append(placeNameOf(type))
                                        append("ルート")
                                    },
                                ),
                            ),
                        )

                        // Saved after the pager event is emitted, reusing the same departure and
                        // arrival objects that were sent to the pager.
                        viewModel.resetUseCase.saveInput(
                            departure = pagerInputs.departure,
                            arrival = pagerInputs.arrival,
                            useSection = pagerInputs.useSection,
                        )
                    }
                    else -> {
                        // Any response other than Registered is treated as not registered.
                        viewModel.emitEvent(
                            UiEvent.ShowNoRegistrationDialog(
                                type = type,
                            ),
                        )
                    }
                }
            }
            is CallResult.Failure -> {
                // The failure branch also hides loading, then shows a generic error dialog.
                viewModel.screenOpener.hide()

                viewModel.emitEvent(UiEvent.ShowErrorDialog())
            }
        }
    }
}

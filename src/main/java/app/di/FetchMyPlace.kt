package app.di

import app.lanrazo.MyPlaceType
import app.lanrazo.ext.getTypeName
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
        // Hidden again in each result branch before any dialog or route event is emitted.
        viewModel.fullscreenLoader.showFullscreenLoader(null)

        // Only a Registered response starts a route search; any other success shows the
        // no-registration dialog for this type.
        when (val result = viewModel.mapLayerUseCase.fetchMyPlace(type)) {
            is CallResult.Success -> {
                viewModel.fullscreenLoader.hideFullscreenLoader()

                when (val homeOffice = result.data) {
                    is HomeOfficeGetResponse.Registered -> {
                        // The registered place is the arrival and the current location the
                        // departure, in both the pager inputs and the search parameters.
                        val arrival = RoutePoiInput.InputLocation(
                            name = type.getTypeName(),
                            location = homeOffice.value.location,
                            poiType = RoutePoiType.Arrival(),
                        )

                        val departure = RoutePoiInput.InputCurrentLocation(poiType = RoutePoiType.Departure)

                        val pagerInputs = RoutePoiInputs(
                            departure = departure,
                            arrival = arrival,
                        )

                        // The search starts now by departure time in TOTALNAVI mode with no via
                        // point.
                        val baseParameterInput = RouteSummaryBaseParameterInput.WithoutConditionInput(
                            departure = RouteSearchPoiParameter.CurrentLocation(),
                            arrival = RouteSearchPoiParameter.Companion.createLocation(
                                name = arrival.name,
                                location = arrival.location,
                            ),
                            via = null,
                            searchDateTimeType = RouteTimeBasis.DEPARTURE,
                            searchDateTime = LocalDateTime.now(),
                            searchMode = RouteSearchMode.TOTALNAVI,
                        )

                        viewModel.emitEvent(
                            event = UiEvent.ShowRouteSummaryPager(
                                arg = RouteSummaryPagerInputArg.Companion.create(
                                    pagerInputs = pagerInputs,
                                    baseParameterInput = baseParameterInput,
                                    layoutMode = RouteSummaryLayoutMode.LIST,
                                    customRouteName = buildString {
                                        // For a type name T the route is named "ドロワー：Tルート".
                                        append("ドロワー：")
                                        append(type.getTypeName())
                                        append("ルート")
                                    },
                                ),
                            ),
                        )

                        // Saved after the route event is emitted; useSection is whatever
                        // RoutePoiInputs supplies, since it is not set above.
                        viewModel.memberTypeUseCase.saveInput(
                            departure = pagerInputs.departure,
                            arrival = pagerInputs.arrival,
                            useSection = pagerInputs.useSection,
                        )
                    }
                    else -> {
                        viewModel.emitEvent(
                            UiEvent.ShowNoRegistrationDialog(
                                type = type,
                            ),
                        )
                    }
                }
            }
            is CallResult.Failure -> {
                // Failure only hides the loader and shows a generic error dialog; nothing is
                // retried.
                viewModel.fullscreenLoader.hideFullscreenLoader()

                viewModel.emitEvent(UiEvent.ShowErrorDialog())
            }
        }
    }
}

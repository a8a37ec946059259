/*
 * Looks up the registered home place and emits one action: a route summary pager from the current
 * location to home, Idle when no home is registered, or an error message when the fetch fails. The
 * repository fetch runs first, uiState.hide() runs on both outcomes, and then a single value is
 * emitted on _action.
 */
package app.memberType.nav

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.HomeOfficeGetResponse
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSummaryBaseParameterInput
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleViewModel
import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleViewModel.Action
import app.place.placeNameOf
import app.lanrazo.MyPlaceType
import org.threeten.bp.LocalDateTime
import app.result.CallResult
import app.util.toErrorMessage

internal suspend fun LinkActionMemberTypeHandleViewModel.searchMyHomeRoute() {
    // The same placeType drives both the fetch and the arrival point's name.
    val placeType = MyPlaceType.HOME
    when (val result = memberTypeRepository.fetchMyPlace(placeType)) {
        is CallResult.Success -> {
            uiState.hide()
            val action = when (val place = result.data) {
                is HomeOfficeGetResponse.Registered -> {
                    val departure = RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure)
                    val arrival = RoutePoiInput.InputLocation(
                        placeNameOf(placeType),
                        place.value.location,
                        RoutePoiType.Arrival(),
                    )
                    // Only departure and arrival are supplied, and the two trailing arguments are
                    // passed as null.
                    val inputs =
                        RoutePoiInputs(
                            departure,
                            arrival,
                            null, null,
                        )
                    // The search parameter restates the same endpoints in its own form: the
                    // current location as departure, and the home name with its latitude and
                    // longitude as arrival. The departure time is read from the clock when this
                    // runs.
                    val parameter = RouteSummaryBaseParameterInput.WithoutConditionInput(
                        RouteSearchPoiParameter.CurrentLocation(),
                        RouteSearchPoiParameter.Location(
                            arrival.name,
                            arrival.location.latitude, arrival.location.longitude,
                            null, null, null, null, null, null, null, null,
                        ),
                        null,
                        RouteTimeBasis.DEPARTURE,
                        LocalDateTime.now(),
                        RouteSearchMode.TOTALNAVI,
                        null, null, null, ViaOrder.KEEP, null, null
                    )
                    // The pager opens in LIST layout, with a fixed label string passed as the last
                    // argument.
                    Action.ShowRouteSummaryPager(
                        RouteSummaryPagerInputArg.fromWithoutCondition(inputs, parameter, RouteSummaryLayoutMode.LIST,
                            "スキーム：自宅ルート")
                    )
                }
                HomeOfficeGetResponse.NotRegistered -> {
                    // 自宅未登録
                    Action.Idle.INSTANCE
                }
            }
            // The when is an expression, so it covers every response kind, and exactly one action
            // is emitted per successful fetch.
            _action.emit(action)
        }
        is CallResult.Failure -> {
            uiState.hide()
            // This call passes no default string resource, while the edit map path passes
            // R.string.unknown_error.
            val message = result.toErrorMessage()
            _action.emit(Action.ShowErrorMessage(message))
        }
    }
}

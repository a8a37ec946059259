/*
 * Decides where the route comparison action leads. Free or unknown members get an induction page
 * event. Other members have the condition checked against a freshly refreshed member state, which
 * ends in either a car custom error or the comparison event.
 */
package app.route.summary

import app.route.summary.RouteSummaryPageItemViewModel.Event
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg.PageInputArg
import app.navigation.page.Page
import app.navigation.page.ShownFeature

fun RouteSummaryPageItemViewModel.showRouteComparisonIfPossible() = inLaunch {
    val memberState = currentMemberState.value
    if (memberState == null || memberState.isFree) {
        val pageInputArg = PageInputArg(
            Page.Induction(
                ShownFeature.ROUTE_COMPARISON,
                null
            ),
            null, null, null, false, false, 254
        )
        emitEvent(Event.ShowInductionEvent(pageInputArg))
    } else {
        // 条件取得ユースケースから条件取得
        val condition = routeSearchConditionUseCase.loadCondition()
        val newMemberSate = memberStateUseCase.refreshMemberState()
        // A null carCustom counts as acceptable, so only a present but invalid one blocks the
        // comparison.
        val carCustom = condition.createUsingCarCustom(newMemberSate.isPlusOrAbove())
        if (carCustom != null && !carCustom.isValid) {
            emitEvent(Event.CarCustomErrorEvent)
        } else {
            // checkNotNull throws IllegalStateException if no result UI model has been set yet.
            emitEvent(Event.ShowRouteComparisonEvent(checkNotNull(resultUiModelState.value).normalParameter))
        }
    }
}

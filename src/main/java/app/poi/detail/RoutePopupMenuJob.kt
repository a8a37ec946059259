package app.poi.detail

import app.combine.PopupMenuItem
import app.text.DrawableValue
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import kotlinx.coroutines.CoroutineScope

/**
 * The route button: a popup to set the shown POI as start or goal of a route search. Each item
 * keeps the other end from the saved route inputs (null when none are saved). Without a shown
 * detail nothing happens.
 */
class RoutePopupMenuJob(
    private val viewModel: PoiDetailViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val detail = viewModel.poiDetail.value ?: return
        val poi = detail.toPoi(viewModel.floor, viewModel.sydaTraCustomerDetail.value?.name)
        val inputs = viewModel.routePoiInputUseCase.loadInputs()
        val items = listOf(
            PopupMenuItem(
                UiText.Resource(R.string.set_start_point),
                DrawableValue.ResourceDrawable(R.drawable.ic_start_with_circle_stroke),
                {
                    viewModel.emitEvent(PoiDetailViewModel.PoiDetailEvent.ShowTotalnaviTop(TotalnaviTopInputArg.SearchParameter(
                        RoutePoiInput.InputPoi(poi, RoutePoiType.Departure), inputs?.arrival, null, null, null, null)))
                }
            ),
            PopupMenuItem(
                UiText.Resource(R.string.set_goal_point),
                DrawableValue.ResourceDrawable(R.drawable.ic_goal_with_circle_stroke),
                {
                    viewModel.emitEvent(PoiDetailViewModel.PoiDetailEvent.ShowTotalnaviTop(TotalnaviTopInputArg.SearchParameter(
                        inputs?.departure, RoutePoiInput.InputPoi(poi, RoutePoiType.Arrival()), null, null, null, null)))
                }
            ),
        )
        viewModel.emitEvent(PoiDetailViewModel.PoiDetailEvent.ShowRouteInputPopUp(items))
    }
}

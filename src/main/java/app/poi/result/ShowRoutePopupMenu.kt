/*
 * Shows a popup menu, anchored to a view, with two entries for the given POI: set it as the start
 * or as the goal of a route. Both entries open the route input top screen through the fragment.
 * Each keeps the other endpoint from the saved inputs, which are loaded once before the menu is
 * shown.
 */
package app.poi.result

import android.view.Gravity
import android.view.View
import app.combine.PopupMenuItem
import app.combine.showMenu
import app.text.DrawableValue
import app.text.UiText
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg

class ShowRoutePopupMenu(
    private val fragment: PoiSearchResultFragment,
    private val anchorView: View,
    private val poi: Poi
) {

    suspend operator fun invoke() {
        // Loaded once and captured by both item actions; a null result leaves the kept endpoint
        // null.
        val loadInputs = fragment.getSearchViewModel().settingsUseCase.loadInputs()

        val items = listOf(
            PopupMenuItem(
                UiText.Resource(com.sysazo.local.sysazo.R.string.set_start_point),
                DrawableValue.ResourceDrawable(R.drawable.ic_start_with_circle_stroke),
                {
                    // Start point: the POI becomes departure and the saved arrival is kept.
                    fragment.openTotalnaviTop(
                        TotalnaviTopInputArg.SearchParameter(
                            RoutePoiInput.InputPoi(poi, RoutePoiType.Departure),
                            loadInputs?.arrival, null, null, null, null
                        )
                    )
                }
            ),
            PopupMenuItem(
                UiText.Resource(com.sysazo.local.sysazo.R.string.set_goal_point),
                DrawableValue.ResourceDrawable(R.drawable.ic_goal_with_circle_stroke),
                {
                    // Goal point: the saved departure is kept and the POI becomes arrival.
                    fragment.openTotalnaviTop(
                        TotalnaviTopInputArg.SearchParameter(
                            loadInputs?.departure,
                            RoutePoiInput.InputPoi(poi, RoutePoiType.Arrival()), null, null, null, null
                        )
                    )
                }
            )
        )

        anchorView.showMenu(items, Gravity.START or Gravity.LEFT)
    }

}

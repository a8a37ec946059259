/*
 * Shows a two-item popup, anchored at the start of the given view, that lets the user set the POI
 * as route start or goal. Before the menu opens, it suspends to load the saved route inputs. Each
 * item then builds a search parameter that keeps the other endpoint from those inputs and
 * navigates to the total navigation screen.
 */
package app.sydatra

import android.view.Gravity
import android.view.View
import app.combine.PopupMenuItem
import app.combine.showMenu
import app.text.DrawableValue
import app.text.UiText
import app.util.navigateSafely
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexFragment
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg

class ShowRoutePopupMenuSuspend(
    private val fragment: SydaTraLorveRexFragment,
    private val view: View,
    private val poi: Poi
) {

    suspend operator fun invoke() {

        // Loaded once, before the menu is built, and captured by both items; when it is null, the
        // chosen item navigates with only this POI set.
        val params = fragment.getViewModel().routeSearchUseCase.loadInputs()

        val menuList = listOf(
            PopupMenuItem(
                UiText.Resource(com.sysazo.local.sysazo.R.string.set_start_point),
                DrawableValue.ResourceDrawable(com.sysazo.local.sysazo.R.drawable.ic_start_with_circle_stroke),
                {
                    val inputArg = TotalnaviTopInputArg.SearchParameter(
                        RoutePoiInput.InputPoi(poi, RoutePoiType.Departure),
                        params?.arrival, null, null, null, null
                    )
                    with(fragment) {
                        navigateSafely(SydaTraLorveRexDirections.toTotalnavi(inputArg), null)
                    }
                }
            ),
            PopupMenuItem(
                UiText.Resource(com.sysazo.local.sysazo.R.string.set_goal_point),
                DrawableValue.ResourceDrawable(com.sysazo.local.sysazo.R.drawable.ic_goal_with_circle_stroke),
                {
                    // Mirrors the start item: the POI becomes the arrival and the saved departure
                    // is kept, so choosing a goal keeps a start chosen earlier.
                    val inputArg = TotalnaviTopInputArg.SearchParameter(
                        params?.departure,
                        RoutePoiInput.InputPoi(poi, RoutePoiType.Arrival()), null, null, null, null
                    )
                    with(fragment) {
                        navigateSafely(SydaTraLorveRexDirections.toTotalnavi(inputArg), null)
                    }
                }
            )
        )

        view.showMenu(menuList, Gravity.START)
    }
}

/*
 * Shows a one-time spotlight tutorial under a route's departure time on a detail page, unless the
 * stored preference says it should be skipped. The highlight is a pill shaped to the anchor view
 * and is built only when the view is about to draw, so its measured size is known by then. When
 * the spotlight finishes, the pager view model launches a coroutine that records the tutorial as
 * done.
 */
package app.route.detail

import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import app.databinding.RoutePointSectionItemBinding
import induction.Induction
import kotlinx.coroutines.launch
import app.shapes.Shape
import app.shapes.Constraint
import app.ui.animation.TutorialSpotlightRunnable

suspend fun RouteSearchTutorialCoroutine(page: RouteDetailPageFragment, binding: RoutePointSectionItemBinding) {
    val shouldShow = page.getPagerViewModel().preferenceStore
        .find(Induction.InductionId.TotalNaviTop.ROUTE_SEARCH_FROM_HERE)
    // Returns early when the stored preference lookup gives false, so nothing is registered.
    if (!shouldShow) return

    binding.departureTimeText.let {
        val spotlightInfo = listOf(
            Constraint(
                R.drawable.route_tutorial_route_search_from_here,
                it,
                Constraint.Side.Below(),
                false,
                false,
            ) {
                val height = it.height.toFloat()
                val width = it.width.toFloat()
                val margin = page.resources.getDimension(R.dimen.margin_normal)
                // The corner radius is half the padded height, which rounds the ends; for example,
                // height 40, width 100 and margin 16 give a 56 by 116 shape with radius 28.
                Shape.RoundedRectangle(height + margin, width + margin, (height + margin) / 2)
            }
        )

        val activity = page.activity
        // The only constraint's view, the departure time text, anchors both the listener and the
        // spotlight.
        val anchor = spotlightInfo.first().view
        // The spotlight is shown once the anchor view is about to be drawn.
        OneShotPreDrawListener.add(anchor, TutorialSpotlightRunnable(anchor, activity, spotlightInfo) {
            with(page.getPagerViewModel()) {
                // Launching in the view model scope ties the save to the view model's lifetime
                // rather than the page's.
                viewModelScope.launch {
                    SaveRouteSearchFromHereTutorialDoneCoroutine(this@with).execute()
                }
            }
        })
    }
}

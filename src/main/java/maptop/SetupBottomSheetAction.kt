/*
 * Shows the map top tutorial just before the fragment's tab layout next draws. This happens only
 * when the stored map top flag is set. It builds one spotlight constraint around the tabs, and
 * TutorialSpotlightRunnable runs it, then calls saveTutorialDone when finished.
 */
package maptop

import androidx.core.view.OneShotPreDrawListener
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.maptop.MapTopFragment
import app.ui.animation.TutorialSpotlightRunnable
import induction.Induction
import app.shapes.Constraint
import app.shapes.Shape
import app.text.DimensionValue

/**
 * MapTopFragmentのチュートリアルを表示する処理。
 */
class SetupBottomSheetAction(
    private val fragment: MapTopFragment
) {
    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        if (viewModel.tutorialStore.find(Induction.InductionId.TotalNaviTop.MAP_TOP)) {
            val tabLayout = fragment.binding.tabs
            val squareSpotlight = Constraint.Side.Below(
                DimensionValue.ResourceDimension(R.dimen.margin_normal)
            )
            // A lambda, so the tab size is read only when it is invoked, after layout. For
            // example, with 48px tabs and a 16px margin this gives height 64, the tab width, and
            // corner radius 32.
            val referenceSize = {
                val smallMargin = fragment.resources.getDimension(R.dimen.margin_normal)
                val height = fragment.binding.tabs.height + smallMargin
                Shape.RoundedRectangle(height, fragment.binding.tabs.width.toFloat(), height / 2)
            }

            val activity = fragment.activity

            val targetList = listOf(
                Constraint(
                    R.drawable.route_tutorial_map_top1,
                    tabLayout,
                    squareSpotlight,
                    false,
                    false,
                    referenceSize,
                )
            )

            val onFinished = {
                viewModel.saveTutorialDone()
            }

            val targetView = targetList.first().view
            // The runnable fires once, just before the tab view's next draw, and then the listener
            // removes itself.
            OneShotPreDrawListener.add(
                targetView,
                TutorialSpotlightRunnable(targetView, activity, targetList, onFinished)
            )
        }
    }
}

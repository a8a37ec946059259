/*
 * Shows a one-time spotlight over the transportation tab bar when the induction store reports it
 * is still due. A single tutorial item is anchored below the tab layout and highlighted with a
 * rounded rectangle sized from the tab layout. The spotlight runnable waits for the anchor's next
 * pre-draw, and its finish callback records the tutorial as shown.
 */
package app.navigation

import androidx.core.view.OneShotPreDrawListener
import androidx.lifecycle.viewModelScope
import app.shapes.Constraint
import app.shapes.Shape
import app.ui.animation.TutorialSpotlightRunnable
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.transportation.ui.TransportationTopFragment
import induction.Induction
import kotlinx.coroutines.launch

internal object SetupPagerCoroutine {
    suspend fun run(fragment: TransportationTopFragment) {
        val viewModel = fragment.viewModel
        val shouldShowTutorial = viewModel.savedStateHandle.find(
            Induction.InductionId.TotalNaviTop.TRANSPORTATION_TOP
        )
        // Returning here skips building the item and registering the listener, so an already-shown
        // tutorial never gets a listener.
        if (!shouldShowTutorial) return

        val tabLayout = fragment.getBinding().tabLayout
        val activity = fragment.activity
        val tutorialItem = Constraint(
            R.drawable.transportation_tutorial_top,
            tabLayout,
            Constraint.Side.Below(),
            false,
            false,
        ) {
            // The lambda reads the tab layout's size when it is invoked, not when the item is
            // built; with a 48px tab bar and a 16px margin, height is 64 and the third argument is
            // 32.
            val height = fragment.getBinding().tabLayout.height + fragment.resources.getDimension(R.dimen.margin_normal)
            Shape.RoundedRectangle(height, fragment.getBinding().tabLayout.width.toFloat(), height / 2)
        }
        val tutorialItems = listOf(tutorialItem)
        // The spotlight is shown once the first item's anchor view has been laid out
        val anchorView = tutorialItems.first().view
        // The listener removes itself after the first pre-draw, so the runnable runs once, when
        // the anchor has been measured.
        OneShotPreDrawListener.add(
            anchorView,
            TutorialSpotlightRunnable(
                tutorialView = anchorView,
                activity = activity,
                items = tutorialItems,
                onFinish = {
                    viewModel.viewModelScope.launch {
                        // The store update runs in viewModelScope, so it is not bound to the
                        // fragment's lifecycle.
                        viewModel.savedStateHandle.markAsShown(Induction.InductionId.TotalNaviTop.TRANSPORTATION_TOP)
                    }
                },
            ),
        )
    }
}

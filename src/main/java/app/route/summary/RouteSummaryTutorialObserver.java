/*
 * Observer on the pager view model's showSummaryListTutorial flag that runs the route summary
 * spotlight tutorial. It builds two steps, one pointing at the tab area and one at the floating
 * action button. It starts them once the tab area is about to be drawn.
 */
package app.route.summary;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import app.shapes.Constraint;
import app.text.DimensionValue;
import app.ui.animation.TutorialSpotlightRunnable;
import androidx.core.view.OneShotPreDrawListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import java.util.List;

public final class RouteSummaryTutorialObserver implements Observer {
    public final RouteSummaryPagerFragment fragment;

    // Shows the tab area and FAB tutorial once, then stops observing.
    @Override
    public final void onChanged(Object obj) {
        // Only TRUE starts the tutorial; false or null leave the observer registered for later
        // values.
        if (Intrinsics.areEqual((Boolean) obj, Boolean.TRUE)) {
            RouteSummaryPagerFragment routeSummaryPagerFragment = this.fragment;
            RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
            // Removing itself before building the steps keeps a later TRUE from starting the
            // tutorial again.
            routeSummaryPagerFragment.getPagerViewModel().showSummaryListTutorial.removeObserver(this);

            // The FAB margin is the map's ad banner padding; without a value yet, margin_normal.
            DimensionValue dimensionValue = this.fragment.getPagerViewModel().getMapAdBannerPadding().getValue();
            if (dimensionValue == null) {
                dimensionValue = new DimensionValue.ResourceDimension(R.dimen.margin_normal);
            }

            // The FAB step sits one more margin_normal above the button; with no banner padding
            // yet, this is margin_normal plus margin_normal, twice the normal margin.
            DimensionValue plus = dimensionValue.plus(new DimensionValue.ResourceDimension(R.dimen.margin_normal));
            Constraint[] constraintArr = new Constraint[2];

            ConstraintLayout constraintLayout = this.fragment.getBinding().routeSummaryPagerTabArea;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.routeSummaryPagerTabArea");
            // First step: the first tutorial drawable placed below the tab area, with its offset
            // supplied by MapBottomOffsetLambda.
            constraintArr[0] = new Constraint(R.drawable.route_tutorial_route_summary1, constraintLayout, new Constraint.Side.Below(null, 1, null), new MapBottomOffsetLambda(this.fragment), 24);

            MaterialButton materialButton = this.fragment.getBinding().routeSummaryFab;
            Intrinsics.checkNotNullExpressionValue(materialButton, "binding.routeSummaryFab");
            constraintArr[1] = new Constraint(R.drawable.route_tutorial_route_summary2, materialButton, new Constraint.Side.Above(plus), new MapPaddingLambda(this.fragment), 24);
            List listOfVarargs = CollectionsKt.listOf(constraintArr);
            FragmentActivity activity = this.fragment.getActivity();
            RouteSummaryPagerFragment routeSummaryPagerFragment2 = this.fragment;
            ShowSummaryListLambda showSummaryListLambda = new ShowSummaryListLambda(routeSummaryPagerFragment2);
            // The tab area view, taken from the first step, anchors the pre-draw wait so the
            // spotlight runs once that view is laid out; ShowSummaryListLambda goes to the
            // runnable along with the activity and both steps.
            View view = ((Constraint) CollectionsKt.first(listOfVarargs)).view;
            OneShotPreDrawListener.add(view, new TutorialSpotlightRunnable(view,activity, listOfVarargs, showSummaryListLambda));
        }
    }

    public RouteSummaryTutorialObserver(RouteSummaryPagerFragment fragment) {
        this.fragment = fragment;
    }
}

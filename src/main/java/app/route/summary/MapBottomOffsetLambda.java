/*
 * Builds a rounded-rectangle shape from the live layout of the summary pager fragment each time it
 * is invoked. It adds the normal margin to the bottom bar height for the first argument and passes
 * the container width as the second. The third argument is half of the first.
 */
package app.route.summary;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import app.shapes.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapBottomOffsetLambda extends Lambda implements Function0 {

    public final RouteSummaryPagerFragment fragment;

    public MapBottomOffsetLambda(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(0);
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Object invoke() {
        RouteSummaryPagerFragment routeSummaryPagerFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        float height = routeSummaryPagerFragment.getBinding().bottomBar.getHeight();
        float dimension = this.fragment.getResources().getDimension(R.dimen.margin_normal) + height;
        // Example: a bottom bar of 120 px with a 16 px margin gives 136 for the first argument and
        // 68 for the third. Before layout, getHeight is 0, so only the margin remains.
        return new Shape.RoundedRectangle(dimension, this.fragment.getBinding().container.getWidth(), dimension / 2);
    }
}

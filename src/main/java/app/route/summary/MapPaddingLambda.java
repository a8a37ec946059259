/*
 * Builds a rounded-rectangle shape from the footer view's current size, adding the normal margin
 * to both its height and its width. The third argument is half the margin-adjusted height.
 */
package app.route.summary;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import app.shapes.Shape;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MapPaddingLambda extends Lambda implements Function0 {

    public final RouteSummaryPagerFragment fragment;

    public MapPaddingLambda(RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(0);
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Object invoke() {
        RouteSummaryPagerFragment routeSummaryPagerFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        float height = routeSummaryPagerFragment.getBinding().footerView.getHeight();
        float dimension = this.fragment.getResources().getDimension(R.dimen.margin_normal) + height;
        float width = this.fragment.getBinding().footerView.getWidth();
        float dimension2 = this.fragment.getResources().getDimension(R.dimen.margin_normal) + width;
        // Example: a 100 px by 300 px footer with a 16 px margin gives 116 and 316, with 58 as the
        // third argument.
        return new Shape.RoundedRectangle(dimension, dimension2, dimension / 2);
    }
}

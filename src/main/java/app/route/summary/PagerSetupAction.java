/*
 * Schedules the view pager setup for a route summary page order, to run once the pager is about to
 * draw. The lambda reads the fragment's current binding, takes the order list from the UI model,
 * and hands both, with the fragment and the model, to a one-shot pre-draw runnable.
 */
package app.route.summary;

import androidx.viewpager2.widget.ViewPager2;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;

import app.databinding.RouteFragmentRouteSummaryPagerBinding;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PagerSetupAction extends Lambda implements Function1 {
    public final RouteSummaryPagerFragment fragment;
    public final RouteSummaryPagerUiModel pageOrder;

    public PagerSetupAction(RouteSummaryPagerFragment routeSummaryFragment, RouteSummaryPagerUiModel routeSummaryPagerUiModel) {
        super(1);
        this.fragment = routeSummaryFragment;
        this.pageOrder = routeSummaryPagerUiModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The binding passed in is only null-checked. The setup below reads the fragment's own
        // binding instead.
        Intrinsics.checkNotNullParameter((RouteFragmentRouteSummaryPagerBinding) obj, "it");
        RouteSummaryPagerFragment routeSummaryFragment = this.fragment;
        RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
        RouteFragmentRouteSummaryPagerBinding binding = routeSummaryFragment.getBinding();
        RouteSummaryPagerUiModel routeSummaryPagerUiModel = this.pageOrder;
        List<RouteOrder> orderList = routeSummaryPagerUiModel.orderList;
        ViewPager2 viewPager2 = binding.viewPager;
        Intrinsics.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
        // OneShotPreDrawListener runs the runnable once, just before the pager's next draw, and
        // then removes itself. By then layout has run, so the setup sees a laid-out pager rather
        // than one with no size yet.
        androidx.core.view.OneShotPreDrawListener.add(viewPager2, new PagerSetupRunnable(viewPager2, binding, routeSummaryFragment, orderList, routeSummaryPagerUiModel));
        return Unit.INSTANCE;
    }
}

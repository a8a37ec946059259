/*
 * Callback with no arguments for picking a route in the search-from-here selection sheet. It sends
 * a selection result back through the sheet fragment's keyed result sender. The result combines
 * the picked section index with the start section index and the parameter from the sheet view
 * model's input argument.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.SearchFromHereRouteSelectionResult;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereSelectSheetFragment;

import app.fragment.result.FragmentKeyedSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SearchFromHereRouteSelectAction extends Lambda implements Function0 {
    public final RouteDetailSearchFromHereSelectSheetFragment fragment;
    public final int sectionIndex;

    public SearchFromHereRouteSelectAction(RouteDetailSearchFromHereSelectSheetFragment routeDetailSearchFromHereSelectSheetFragment, int sectionIndex) {
        super(0);
        this.fragment = routeDetailSearchFromHereSelectSheetFragment;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public final Object invoke() {
        RouteDetailSearchFromHereSelectSheetFragment routeDetailSearchFromHereSelectSheetFragment = this.fragment;
        int sectionIndex = this.sectionIndex;
        RouteDetailSearchFromHereSelectSheetFragment.Companion companion = RouteDetailSearchFromHereSelectSheetFragment.Companion;
        // The result holds the picked index first, then the start section index, then the
        // parameter. Both input values are read when the callback runs, not when it is created.
        FragmentKeyedSender.FragmentSendHelper.sendResultWithKey$default(routeDetailSearchFromHereSelectSheetFragment, routeDetailSearchFromHereSelectSheetFragment, new SearchFromHereRouteSelectionResult(sectionIndex, routeDetailSearchFromHereSelectSheetFragment.getViewModel().inputArg.getStartSectionIndex(), this.fragment.getViewModel().inputArg.getParameter()), null, null, 6, null);
        return Unit.INSTANCE;
    }
}

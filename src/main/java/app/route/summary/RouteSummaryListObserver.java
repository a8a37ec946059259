/*
 * Rebuilds the via-point rows shown under the routes whenever the observed list of route view
 * models changes. For each route at index i, it reads the stay-time input LiveData at matching
 * positions in the host's view model. A row is kept when index 0 has its own input, or when the
 * previous slot is set and a position limit passes. The rows then go to the Groupie adapter in one
 * update. The variant field picks the host fragment type and which view model list is read; both
 * branches follow the same steps.
 */
package app.route.summary;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;
import route.RouteViewModel;
import route.top.RoutePoiViaItem;

import java.util.List;

public final class RouteSummaryListObserver implements androidx.lifecycle.Observer {
    // 0 handles a RouteSummaryPagerFragment, any other value a TotalNaviTopFragment.
    public final int variant;
    /**
     * Receives the rebuilt rows; each change replaces its whole contents through update.
     */
    public final GroupieAdapter groupieAdapter;
    public final Fragment fragment;
    /**
     * Passed into each row item as given.
     */
    public final ItemTouchHelper itemTouchHelper;

    /**
     * The fragment must match the variant: it is cast to the pager fragment for 0 and to the top
     * fragment otherwise, so a mismatch fails with ClassCastException at the first change.
     */
    public RouteSummaryListObserver(GroupieAdapter listAdapterCallback, Fragment fragment, ItemTouchHelper touchHelper, int i) {
        this.variant = i;
        this.groupieAdapter = listAdapterCallback;
        this.fragment = fragment;
        this.itemTouchHelper = touchHelper;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.variant) {
            case 0: {
                GroupieAdapter itemAdapter = this.groupieAdapter;
                RouteSummaryPagerFragment routeSummaryPagerFragment = (RouteSummaryPagerFragment) this.fragment;
                ItemTouchHelper touchHelper = this.itemTouchHelper;
                // The observed value must be a list of RouteViewModel; each element is cast, and a
                // wrong type throws.
                List list = (List) o;
                RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
                Intrinsics.checkNotNullParameter(itemAdapter, "$groupieAdapter");
                Intrinsics.checkNotNullParameter(routeSummaryPagerFragment, "this$0");
                Intrinsics.checkNotNullParameter(touchHelper, "$itemTouchHelper");
                ListBuilder listBuilder = new ListBuilder();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                int i = 0;
                for (Object obj : list) {
                    int nextIndex = i + 1;
                    // Only true after int overflow past Integer.MAX_VALUE elements; it comes from
                    // Kotlin's indexed loop.
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RouteViewModel routeViewModel = (RouteViewModel) obj;
                    // Index 0 is kept when its own input slot holds a value. get(i) needs the
                    // via-input list to be at least as long as the route list; a shorter list
                    // throws IndexOutOfBoundsException.
                    boolean isFirstWithInput = i == 0 && ((LiveData) routeSummaryPagerFragment.getPagerViewModel().getViaInputs().get(i)).getValue() != null;
                    // getOrNull with i - 1 returns null for i = 0, so the first route never
                    // qualifies through this path.
                    LiveData previous = (LiveData) CollectionsKt.getOrNull(routeSummaryPagerFragment.getPagerViewModel().getViaInputs(), i - 1);
                    // Later routes need a value in the previous slot and either the show-all flag
                    // set to TRUE or an index below 3. Example: with the flag off, routes 1 and 2
                    // can show but route 3 cannot; with it on, any index qualifies.
                    boolean isStayTimeTarget = (previous != null ? (StayTimeRoutePoiInput) previous.getValue() : null) != null
                            && (Intrinsics.areEqual(routeSummaryPagerFragment.getPagerViewModel().isStayTimeEnabled.getValue(), Boolean.TRUE) || i < 3);
                    if (isFirstWithInput || isStayTimeTarget) {
                        // The row takes the input from slot i, not i - 1, so it may be null for a
                        // route that was kept through the previous slot.
                        listBuilder.add(new RoutePoiViaItem(i, (StayTimeRoutePoiInput) ((LiveData) routeSummaryPagerFragment.getPagerViewModel().getViaInputs().get(i)).getValue(), routeViewModel, touchHelper));
                    }
                    i = nextIndex;
                }
                // build freezes the ListBuilder before the adapter receives it.
                itemAdapter.update(CollectionsKt.build(listBuilder));
                return;
            }
            default: {
                GroupieAdapter itemAdapter = this.groupieAdapter;
                TotalNaviTopFragment totalNaviTopFragment = (TotalNaviTopFragment) this.fragment;
                ItemTouchHelper touchHelper = this.itemTouchHelper;
                List list = (List) o;
                TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
                Intrinsics.checkNotNullParameter(itemAdapter, "$groupieAdapter");
                Intrinsics.checkNotNullParameter(totalNaviTopFragment, "this$0");
                Intrinsics.checkNotNullParameter(touchHelper, "$itemTouchHelper");
                ListBuilder listBuilder = new ListBuilder();
                Intrinsics.checkNotNullExpressionValue(list, "it");
                int i = 0;
                for (Object obj : list) {
                    int nextIndex = i + 1;
                    if (i < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RouteViewModel routeViewModel = (RouteViewModel) obj;
                    // Same steps as variant 0, but the stay-time inputs come from the top screen's
                    // view model.
                    boolean isFirstWithInput = i == 0 && ((LiveData) totalNaviTopFragment.getViewModel().getStayTimeInputs().get(i)).getValue() != null;
                    LiveData previous = (LiveData) CollectionsKt.getOrNull(totalNaviTopFragment.getViewModel().getStayTimeInputs(), i - 1);
                    // Here the limit is inclusive, so indices 1 through 3 can show; variant 0
                    // stops at 2 unless show-all is on.
                    boolean isStayTimeTarget = (previous != null ? (StayTimeRoutePoiInput) previous.getValue() : null) != null
                            // The top screen has no show-all switch, so only the first vias show.
                            && i <= 3;
                    if (isFirstWithInput || isStayTimeTarget) {
                        listBuilder.add(new RoutePoiViaItem(i, (StayTimeRoutePoiInput) ((LiveData) totalNaviTopFragment.getViewModel().getStayTimeInputs().get(i)).getValue(), routeViewModel, touchHelper));
                    }
                    i = nextIndex;
                }
                itemAdapter.update(CollectionsKt.build(listBuilder));
                return;
            }
        }
    }
}

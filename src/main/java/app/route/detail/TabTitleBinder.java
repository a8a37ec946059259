/*
 * Tab configuration strategy for a TabLayoutMediator, shared by two screens and chosen by tabKind.
 * Kind 0 titles each tab with the summary title of the route at that position. Any other kind
 * titles the timetable bookmark and history tabs. The owner must match the kind (a list of routes
 * for 0, a TimetableBookmarkHistoryFragment otherwise), or the cast throws ClassCastException.
 */
package app.route.detail;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailPagerFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.bookmarkhistory.TimetableBookmarkHistoryFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableBookmarkHistoryTabType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import java.util.List;

public final class TabTitleBinder implements TabLayoutMediator.TabConfigurationStrategy {

    public final int tabKind;
    public final Object owner;

    public TabTitleBinder(Object obj, int tabKind) {
        this.tabKind = tabKind;
        this.owner = obj;
    }


    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (tabKind) {
            // Route detail pager: the owner is the list of routes
            case 0:
                List list = (List) owner;
                RouteDetailPagerFragment.Companion companion = RouteDetailPagerFragment.Companion;
                Intrinsics.checkNotNullExpressionValue(list, "routes");
                // getOrNull returns null for a position beyond the list. A route without a summary
                // also yields null, so such tabs get null text instead of throwing.
                Route route = (Route) CollectionsKt.getOrNull(list, position);
                String titleText = null;
                if (route != null) {
                    RouteSummary summary = route.getSummary();
                    if (summary != null) {
                        titleText = summary.getTitle();
                    }
                }

                tab.setText(titleText);
                return;
            // Timetable bookmark/history: the owner is the fragment
            default:
                TimetableBookmarkHistoryFragment fragment = (TimetableBookmarkHistoryFragment) owner;
                KProperty<Object>[] delegatedProperties = TimetableBookmarkHistoryFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(fragment, "this$0");

                // The tab type is derived from the position alone. Only BOOKMARK and HISTORY map
                // to a title string; any other type throws NoWhenBranchMatchedException.
                TimetableBookmarkHistoryTabType type = TimetableBookmarkHistoryTabType.Companion.fromIndex(position);
                Intrinsics.checkNotNullParameter(type, "<this>");

                int stringId;
                switch (type) {
                    case BOOKMARK:
                        stringId = R.string.bookmark;
                        break;
                    case HISTORY:
                        stringId = R.string.history;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                // Fragment.getString needs the fragment's resources, so the fragment must be
                // attached when the mediator configures the tabs.
                String string = fragment.getString(stringId);
                tab.setText(string);
        }
    }
}

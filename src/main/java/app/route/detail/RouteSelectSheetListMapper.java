/*
 * Turns a list of routes into rows for the search-from-here select sheet. Each row carries the
 * sheet view model's departure time and arrival name, plus a select action tied to that route's
 * position. The adapter's contents are then replaced and the list is scrolled back to the top.
 */
package app.route.detail;

import app.route.ui.RouteDetailSearchFromHereSelectItem;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereSelectSheetFragment;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.threeten.bp.ZonedDateTime;
import com.xwray.groupie.GroupieAdapter;

public final class RouteSelectSheetListMapper extends Lambda implements Function1 {

    public final GroupieAdapter routeListConsumer;
    public final RouteDetailSearchFromHereSelectSheetFragment fragment;

    public RouteSelectSheetListMapper(GroupieAdapter routeListConsumer, RouteDetailSearchFromHereSelectSheetFragment fragment) {
        super(1);
        this.routeListConsumer = routeListConsumer;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable iter = (List) obj;
        Intrinsics.checkNotNullParameter(iter, "it");
        RouteDetailSearchFromHereSelectSheetFragment sheet = fragment;
        // Sized to the input's count when it is a collection, and to 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iter, 10));
        int i = 0;
        for (Object o : iter) {
            int nextIndex = i + 1;
            // i can only go negative by wrapping past the largest int, so this guard stops a
            // corrupt index.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Route route = (Route) o;
            RouteDetailSearchFromHereSelectSheetFragment.Companion companion = RouteDetailSearchFromHereSelectSheetFragment.Companion;
            // Read again for each item, but every row gets the same departure time and arrival
            // name.
            ZonedDateTime departureTime = sheet.getViewModel().inputArg.getDepartureTime();
            String arrivalName = sheet.getViewModel().inputArg.getArrivalName();
            // The position identifies the chosen route; for example, the third route gets index 2.
            SearchFromHereRouteSelectAction action = new SearchFromHereRouteSelectAction(sheet, i);
            arrayList.add(new RouteDetailSearchFromHereSelectItem(route, departureTime, arrivalName, action));
            i = nextIndex;
        }
        List items = (List) arrayList;
        // The adapter's contents are replaced by the new rows, and an empty list leaves it empty.
        routeListConsumer.update(items);
        // Scrolls to the first row so that a new result is shown from the top.
        fragment.getBinding().listView.scrollToPosition(0);
        return Unit.INSTANCE;
    }
}

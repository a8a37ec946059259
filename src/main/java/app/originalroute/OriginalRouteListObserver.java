/*
 * Observes the list of saved original routes; on each emission it toggles the fragment's menu and
 * rebuilds the adapter's rows. Every route becomes one list item, paired with an action that opens
 * that route for editing. The whole new list is handed to the Groupie adapter, which diffs it
 * against its current rows.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListFragment;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;
import transportation.originalroute.ui.OriginalRouteListItem;

import java.util.ArrayList;
import java.util.List;

public final class OriginalRouteListObserver extends Lambda implements Function1 {
    public final GroupieAdapter adapter;
    public final OriginalRouteListFragment fragment;

    public OriginalRouteListObserver(OriginalRouteListFragment originalRouteListFragment, GroupieAdapter customerListAdapterCallback) {
        super(1);
        this.fragment = originalRouteListFragment;
        this.adapter = customerListAdapterCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // The options menu is shown only when at least one route exists; an empty list hides the
        // menu and clears the adapter.
        this.fragment.setMenuVisibility(!list.isEmpty());
        OriginalRouteListFragment originalRouteListFragment = this.fragment;
        // collectionSizeOrDefault returns the list's own size here because a List is a Collection,
        // so the array is presized to one slot per route.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (OriginalRoute route : (List<OriginalRoute>) list) {
            arrayList.add(new OriginalRouteListItem(route, new OpenOriginalRouteEditAction(originalRouteListFragment, route)));
        }
        this.adapter.update(arrayList);
        return Unit.INSTANCE;
    }
}

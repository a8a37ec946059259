/*
 * Callback that maps a suggested-nodes response into list items, replaces the adapter's contents
 * with them and scrolls the list to the top. Each station or bus stop becomes a PoiListItem with a
 * warning icon when it has confusable groups. Tapping the icon opens a confusable-group dialog,
 * and selecting the item selects that node on the fragment.
 */
package poi.search.top;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroup;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse;

import com.xwray.groupie.GroupieAdapter;
import app.text.DrawableValue;
import app.poi.item.PoiListItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SuggestedNodesMapper extends Lambda implements Function1 {
    public final GroupieAdapter adapter;
    public final NodeSearchTopFragment fragment;

    public SuggestedNodesMapper(GroupieAdapter adapter, NodeSearchTopFragment fragment) {
        super(1);
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a SuggestedNodes, or the cast throws ClassCastException.
        NodeResponse.SuggestedNodes it = (NodeResponse.SuggestedNodes) o;
        Intrinsics.checkNotNullParameter(it, "it");
        GroupieAdapter itemAdapter = this.adapter;
        NodeSearchTopFragment abstractPoiSearchResultFragment = this.fragment;
        Objects.requireNonNull(abstractPoiSearchResultFragment);
        // Stations are listed first, then bus stops.
        Iterable stations = it.stations;
        Collection arrayList = null;
        if (stations != null) {
            // Sized to the station count when the iterable is a collection, otherwise to 10.
            ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stations, 10));
            for (Poi.Node node : (Iterable<Poi.Node>) stations) {
                List<ConfusableGroup> confusableGroups = node.confusableGroups;
                // The icon appears only when confusableGroups is non-null. The dialog lambda is
                // created either way and receives the groups as they are, possibly null.
                arrayList2.add(new PoiListItem(node, 0, null, null, false,
                        confusableGroups != null
                        ? DrawableValue.Companion.create(R.drawable.ic_exclamationmark_circle, null) : null,
                        new ConfusableGroupDialogLambda(confusableGroups, abstractPoiSearchResultFragment),
                        new NodeSelectLambda(abstractPoiSearchResultFragment, node), 30));
            }
            arrayList = arrayList2;
        }
        // A null station list is replaced with kotlin.collections.EmptyList.INSTANCE, so the concatenation below never
        // receives null.
        if (arrayList == null) {
            arrayList = kotlin.collections.EmptyList.INSTANCE;
        }
        Iterable busStops = it.busStops;
        Iterable arrayList3 = null;
        if (busStops != null) {
            // Capacity comes from the bus-stop count when known, otherwise 10.
            ArrayList arrayList4 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(busStops, 10));
            for (Poi.Node node2 : (Iterable<Poi.Node>) busStops) {
                List<ConfusableGroup> confusableGroups2 = node2.confusableGroups;
                // Bus stops use the same dialog and select lambdas as stations.
                arrayList4.add(new PoiListItem(node2, 0, null, null, false,
                        confusableGroups2 != null
                        ? DrawableValue.Companion.create(R.drawable.ic_exclamationmark_circle, null) : null,
                        new ConfusableGroupDialogLambda(confusableGroups2, abstractPoiSearchResultFragment),
                        new NodeSelectLambda(abstractPoiSearchResultFragment, node2), 30));
            }
            arrayList3 = arrayList4;
        }
        if (arrayList3 == null) {
            // A null bus-stop list becomes empty too. For example, two stations and no bus stops
            // give a two-item list.
            arrayList3 = kotlin.collections.EmptyList.INSTANCE;
        }
        // update replaces the adapter's items with the combined list, keeping stations ahead of
        // bus stops.
        itemAdapter.update(kotlin.collections.CollectionsKt.plus(arrayList, arrayList3));
        // Resetting to position 0 shows the new suggestions from the top instead of the old scroll
        // offset.
        this.fragment.getBinding().recyclerView.scrollToPosition(0);
        return Unit.INSTANCE;
    }
}

/*
 * Rebuilds the bus-stop result list from a Triple of counts, membership plan and status. It
 * creates one PoiBusStopItem per Poi, each with a PoiActionLambda that selects that Poi in the
 * fragment. It then appends a single LoadingItem carrying the status and pushes the whole list to
 * the GroupieAdapter. The Triple's second element is not read.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.common.CountItems;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import app.ui.list.LoadingItem;

import app.ui.listitem.StatusViewModel;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import kotlin.Triple;
import kotlin.jvm.internal.Lambda;

import kotlin.collections.builders.ListBuilder;


import com.xwray.groupie.GroupieAdapter;



import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.EmptyList;

public final class PoiListBuilder extends Lambda implements Function1 {
    public final GroupieAdapter listAdapter;
    public final PoiSearchResultFragment owner;

    @Override
    public final Object invoke(Object obj) {
        Triple triple = (Triple) obj;
        Intrinsics.checkNotNullParameter(triple, "<name for destructuring parameter 0>");
        CountItems countItems = (CountItems) triple.getFirst();
        StatusViewModel.Status status = (StatusViewModel.Status) triple.getThird();
        // Null counts, or counts whose items are null, fall back to an empty list, so the list
        // then holds only the LoadingItem.
        Iterable iterable = countItems != null ? countItems.items : null;
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        PoiSearchResultFragment poiSearchResultFragment = this.owner;
        ListBuilder arrayListBuilder = new ListBuilder();

        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Poi poi = (Poi) it.next();
            // Each row gets its own lambda holding its own Poi, so a tap selects the Poi of the
            // row that was tapped.
            arrayListBuilder.add(new PoiBusStopItem(poi, new PoiActionLambda(poiSearchResultFragment, poi)));
        }
        // The loading row always comes after every Poi row. For example, 3 Pois give a 4-item
        // list.
        arrayListBuilder.add(new LoadingItem(new StatusViewModel(status)));


        List list = CollectionsKt.build(arrayListBuilder);
        GroupieAdapter listAdapterCallback = this.listAdapter;
        // Replaces the adapter's contents with this list; Groupie diffs it against the previous
        // one.
        listAdapterCallback.update(list);


        return Unit.INSTANCE;
    }

    public PoiListBuilder(GroupieAdapter callback, PoiSearchResultFragment fragment) {
        super(1);
        this.listAdapter = callback;
        this.owner = fragment;
    }
}

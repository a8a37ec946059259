/*
 * Observer that turns the highway traffic area list into adapter rows for the summary fragment. An
 * empty list becomes a single error row with the empty-traffic message. Otherwise each area
 * becomes a text-and-number row that opens that area's detail when clicked. The resulting rows
 * then replace the adapter's contents.
 */
package app.trafficinfo.highway;

import com.xwray.groupie.GroupieAdapter;

import app.text.UiText;
import app.util.UtilsKt;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficSearchArea;
import com.sysazo.local.sysazo.transportation.ui.trafficinfo.highway.TrafficInformationHighwaySummaryFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;



import app.ui.listitem.ListErrorItem;
import app.ui.listitem.TextNumberListItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TrafficAreaListObserver extends Lambda implements Function1 {

    public final GroupieAdapter consumer;
    public final TrafficInformationHighwaySummaryFragment fragment;

    public TrafficAreaListObserver(GroupieAdapter customerListAdapterCallback, TrafficInformationHighwaySummaryFragment trafficInformationHighwaySummaryFragment) {
        super(1);
        this.consumer = customerListAdapterCallback;
        this.fragment = trafficInformationHighwaySummaryFragment;
    }

    @Override 
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        List items;
        // An empty list shows one message row instead of an empty screen. The argument list is
        // checked for null first.
        if (list.isEmpty()) {
            items = CollectionsKt.listOf(new ListErrorItem(new UiText.Resource(com.sysazo.local.sysazo.R.string.transportation_traffic_information_traffic_information_empty),
                    null, null, 6));
        } else {
            TrafficInformationHighwaySummaryFragment trafficInformationHighwaySummaryFragment = this.fragment;
            ArrayList areaItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            for (TrafficSearchArea area : (List<TrafficSearchArea>) list) {
                // Each row shows the area name and its count. Its click callback captures this
                // area and the fragment.
                areaItems.add(new TextNumberListItem(area.name, area.count, new SearchAreaClickAction(trafficInformationHighwaySummaryFragment, area)));
            }
            items = areaItems;
        }
        // Both branches pass through this single update, so every emission replaces the adapter's
        // contents in full.
        this.consumer.update(items);
        return Unit.INSTANCE;
    }
}

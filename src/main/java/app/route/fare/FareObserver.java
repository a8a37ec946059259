/*
 * Rebuilds a Groupie adapter's whole item list each time the observed value changes, with the
 * mapping chosen by the kind fixed at construction. Kind 0 expects a HighwayTollFareSummary and
 * lists only the sections that have toll info for the summary's type. Any other kind expects a
 * list of achievement-line UI models and wraps every one in a horizontal item. Each update
 * replaces the adapter's contents rather than appending to them.
 */
package app.route.fare;

import androidx.lifecycle.Observer;

import com.sysazo.local.sysazo.domainmodel.route.HighwayTollSection;
import com.sysazo.local.sysazo.route.ui.detail.fare.RouteHighwayTollDetailFragment;
import com.sysazo.local.sysazo.route.ui.record.AreaRideRecordDetailFragment;

import com.xwray.groupie.GroupieAdapter;
import app.moverecord.ui.AreaRideRecordDetailAchievementLineHorizontalItem;
import app.moverecord.ui.AreaRideRecordDetailAchievementLineHorizontalUiModel;
import app.route.ui.RouteHighwayFareInfoItem;
import app.util.UtilsKt;

import kotlin.collections.builders.ListBuilder;
import kotlin.reflect.KProperty;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class FareObserver implements Observer {
    /**
     * 0 selects the highway toll mapping and any other value selects the achievement-line mapping;
     * it must match what the observed source emits, or the cast in onChanged fails.
     */
    public final int kind;
    public final GroupieAdapter groupieAdapter;

    @Override
    public final void onChanged(Object data) {
        switch (this.kind) {
            case 0:
                GroupieAdapter adapter = this.groupieAdapter;
                HighwayTollFareSummary summary = (HighwayTollFareSummary) data;
                KProperty<Object>[] properties = RouteHighwayTollDetailFragment.PROPERTIES;
                Intrinsics.checkNotNullParameter(adapter, "$groupieAdapter");
                ListBuilder arrayListBuilder = new ListBuilder();
                for (HighwayTollSection highwayTollSection : summary.sections) {
                    // Sections without toll info for this type are dropped, so three sections
                    // where one lacks info give two items; an empty section list clears the
                    // adapter.
                    if (highwayTollSection.getTollInfo(summary.type) != null) {
                        arrayListBuilder.add(new RouteHighwayFareInfoItem(highwayTollSection, summary.type));
                    }
                }
                adapter.update(CollectionsKt.build(arrayListBuilder));
                return;
            default:
                GroupieAdapter adapter2 = this.groupieAdapter;
                Iterable iterable = (List) data;
                KProperty<Object>[] properties2 = AreaRideRecordDetailFragment.$$delegatedProperties;
                Intrinsics.checkNotNullParameter(adapter2, "$groupieAdapter");
                Intrinsics.checkNotNullExpressionValue(iterable, "uiModels");
                // Presizes the list to the input's size when the input is a collection, and to 10
                // otherwise.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    arrayList.add(new AreaRideRecordDetailAchievementLineHorizontalItem((AreaRideRecordDetailAchievementLineHorizontalUiModel) it.next()));
                }
                adapter2.update(arrayList);
                return;
        }
    }

    /**
     * Takes the adapter to fill and the kind that picks the mapping.
     */
    public FareObserver(GroupieAdapter customerListAdapterCallback, int i) {
        this.kind = i;
        this.groupieAdapter = customerListAdapterCallback;
    }
}

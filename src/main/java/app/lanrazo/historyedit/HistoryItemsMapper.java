/*
 * Turns a list of history points into list entries, wrapping each point in a PoiHistoryItem paired
 * with a false flag, in input order. INSTANCE serves every call, since the mapper holds no state.
 */
package app.lanrazo.historyedit;

import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi;

import app.uiparam.FlaggedValue;

import kotlin.jvm.functions.Function1;


import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryItemsMapper extends Lambda implements Function1 {
    public static final HistoryItemsMapper INSTANCE = new HistoryItemsMapper();

    @Override
    public final Object invoke(Object o) {
        Iterable iterable = (List) o;
        // A null list throws here; an empty list gives an empty result.
        Intrinsics.checkNotNullParameter(iterable, "list");
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (HistoryPoi historyPoi : (Iterable<HistoryPoi>) iterable) {
            list.add(new FlaggedValue(new LanraZoHistoryListItem.PoiHistoryItem(historyPoi), false));
        }
        return list;
    }

    public HistoryItemsMapper() {
        super(1);
    }
}

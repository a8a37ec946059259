/*
 * Observer that maps a list of spots to LanraZoListItem rows in the same order and replaces the
 * adapter's contents with them. An empty list leaves the adapter with no rows.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListFragment;

import java.util.ArrayList;
import java.util.List;

import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoListUpdateAction extends Lambda implements Function1 {
    public final GroupieAdapter $adapter;
    public final LanraZoListFragment $this_setupRecyclerView;

    public LanraZoListUpdateAction(GroupieAdapter adapter, LanraZoListFragment fragment) {
        super(1);
        this.$adapter = adapter;
        this.$this_setupRecyclerView = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws before the adapter is touched. Each element must be a LanraZo, or the
        // loop fails with ClassCastException.
        Intrinsics.checkNotNullParameter(list, "list");
        LanraZoListFragment fragment = this.$this_setupRecyclerView;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (LanraZo spot : (Iterable<LanraZo>) list) {
            // Each row gets its own LanraZoDeleteAction bound to that spot, so a tap acts on the
            // spot the row shows.
            arrayList.add(new LanraZoListItem(spot, new LanraZoDeleteAction(fragment, spot)));
        }
        // Rows whose spots are unchanged are matched by LanraZoListItem's spot-equality checks, so
        // only changed rows are rebound.
        this.$adapter.update(arrayList);
        return Unit.INSTANCE;
    }
}

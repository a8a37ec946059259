/*
 * Receives a list of spots and replaces the Groupie adapter's contents with one LanraZoCardItem
 * per spot, in the same order. Each card gets a click action and a remove action. Both actions
 * capture the fragment together with that card's own spot, so the handlers know which spot was
 * tapped. All cards share the search type from the fragment's arguments.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import java.util.ArrayList;
import java.util.List;

import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoItemsMapper extends Lambda implements Function1 {
    public final LanraZoListFragment this$0;
    public final GroupieAdapter $listController;

    public LanraZoItemsMapper(GroupieAdapter customerListAdapterCallback, LanraZoListFragment lanraZoListFragment) {
        super(1);
        this.$listController = customerListAdapterCallback;
        this.this$0 = lanraZoListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to List, so a value of any other type throws ClassCastException. A
        // null list fails the check below.
        Iterable iterable = (List) obj;
        Intrinsics.checkNotNullParameter(iterable, "list");
        LanraZoListFragment lanraZoListFragment = this.this$0;
        // This only sizes the ArrayList ahead of time: a collection's own size is used, and 10 is
        // used for any other Iterable.
        int size = CollectionsKt.collectionSizeOrDefault(iterable, 10);
        ArrayList arrayList = new ArrayList<>(size);
        for (LanraZo lanraZo : (Iterable<LanraZo>) iterable) {
            KProperty<Object>[] kPropertyArr = LanraZoListFragment.$$delegatedProperties;
            // The search type is read again from the fragment's arguments for every spot. The same
            // value reaches every card and decides its label.
            PoiSearchType searchType = lanraZoListFragment.getArgs().input.getSearchType();
            LanraZoPoiClickAction poiClickAction = new LanraZoPoiClickAction(lanraZoListFragment, lanraZo);
            LanraZoRemoveAction removeAction = new LanraZoRemoveAction(lanraZoListFragment, lanraZo);
            arrayList.add(new LanraZoCardItem(lanraZo, searchType, poiClickAction, removeAction));
        }
        // GroupieAdapter.update diffs the new cards against the ones already shown, using the
        // cards' spot-key identity and ui-model content checks. An empty list clears the adapter.
        this.$listController.update(arrayList);
        return Unit.INSTANCE;
    }
}

/*
 * Observer that rebuilds the whole list edit screen from a LanraZoListEditListUiModel and pushes
 * it to the Groupie adapter. Each call produces a fresh list, which the adapter's update compares
 * against the rows already shown. Row clicks are wired to ToggleAllSelectionAction and
 * ToggleSpotCheckAction, which both rewrite the view model's listState.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListEditFragment;

import java.util.ArrayList;
import java.util.List;

import com.xwray.groupie.GroupieAdapter;
import app.uiparam.FlaggedValue;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import ui.list.ListIconTextCheckItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class LanraZoListItemsBuilder extends Lambda implements Function1 {
    public final GroupieAdapter $adapter;
    public final LanraZoListEditFragment $this_setupRecyclerView;

    public LanraZoListItemsBuilder(GroupieAdapter customerListAdapterCallback, LanraZoListEditFragment lanraZoListEditFragment) {
        super(1);
        this.$adapter = customerListAdapterCallback;
        this.$this_setupRecyclerView = lanraZoListEditFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        LanraZoListEditListUiModel uiModel = (LanraZoListEditListUiModel) obj;
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        LanraZoListEditFragment fragment = this.$this_setupRecyclerView;
        ListBuilder listBuilder = new ListBuilder();
        LanraZoListEditFragment lanraZoListEditFragment = fragment;
        // The "select all" row comes first, followed by one row per spot.
        listBuilder.add(new ListIconTextCheckItem(new SelectAllItemFactory(uiModel), uiModel.isCheckedAll, null, new ToggleAllSelectionAction(lanraZoListEditFragment, uiModel)));
        Iterable lanraZoList = uiModel.lanraZoList;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(lanraZoList, 10));
        for (FlaggedValue flaggedValue : (Iterable<FlaggedValue>) lanraZoList) {
            // Each row captures its own FlaggedValue. ToggleSpotCheckAction later finds the
            // matching entry in listState by equality of the wrapped spot, not by position.
            arrayList.add(new LanraZoListEditItem(flaggedValue.flag, (LanraZo) flaggedValue.value, new ToggleSpotCheckAction(lanraZoListEditFragment, flaggedValue)));
        }
        listBuilder.addAll(arrayList);
        List items = CollectionsKt.build(listBuilder);
        // Passing a new list each time lets update work out inserts, removals and changes against
        // the current rows instead of redrawing all of them.
        this.$adapter.update(items);
        return Unit.INSTANCE;
    }
}

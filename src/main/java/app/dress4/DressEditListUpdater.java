/*
 * Receives each new DressEditUiModel and replaces the adapter's rows with a "select all" header
 * followed by one DressEditItemModel per checkable item, in list order. GroupieAdapter.update
 * diffs the new rows against the shown ones through isSameAs and hasSameContentAs. An empty item
 * list leaves only the header row.
 */
package app.dress4;

import kotlin.jvm.internal.Intrinsics;

import app.uiparam.FlaggedValue;

import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;
import com.sysazo.local.sysazo.dress.ui.manage.DressEditFragment;

import java.util.List;

import ui.list.ListIconTextCheckItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.builders.ListBuilder;

public final class DressEditListUpdater extends Lambda implements Function1 {
    public final GroupieAdapter $adapter;
    public final DressEditFragment $editFragment;

    @Override
    public final Object invoke(Object obj) {
        DressEditUiModel dressEditUiModel = (DressEditUiModel) obj;
        Intrinsics.checkNotNullParameter(dressEditUiModel, "uiModel");
        DressEditFragment dressEditFragment = this.$editFragment;
        ListBuilder builder = new ListBuilder<>();
        // The header row's check state comes from allChecked. Its toggle receives the whole
        // model, not a single item.
        builder.add(new ListIconTextCheckItem(new DressEditAllSelectItemProvider(dressEditUiModel), dressEditUiModel.allChecked, null,
                new DressEditToggleSelection(dressEditFragment, dressEditUiModel)));
        for (FlaggedValue<DressManageItem> next : dressEditUiModel.checkableItemList) {
            // Each row gets its own toggle action, which flips only that item's check state,
            // looked up by product id.
            builder.add(new DressEditItemModel(next, new ToggleDressItemAction(dressEditFragment, next)));
        }
        List items = CollectionsKt.build(builder);
        // Rows that match by id and content are kept by the adapter's diff rather than rebound.
        this.$adapter.update(items);
        return Unit.INSTANCE;
    }

    public DressEditListUpdater(GroupieAdapter adapter, DressEditFragment dressEditFragment) {
        super(1);
        this.$adapter = adapter;
        this.$editFragment = dressEditFragment;
    }
}

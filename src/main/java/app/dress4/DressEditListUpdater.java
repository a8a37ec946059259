package app.dress4;

import app.uiparam.FlaggedValue;

import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;
import com.sysazo.local.sysazo.dress.ui.manage.DressEditFragment;

import java.util.List;

import ui.list.ListIconTextCheckItem;

/**
 * Rebuilds the whole edit list from one ui model. The "all" check row comes first, then one row
 * per checkable item, in list order.
 */
public final class DressEditListUpdater extends t20.k_2 implements s20.l_2 {
    public final l00.g_2 $adapter;
    public final DressEditFragment $editFragment;

    @Override
    public final Object invoke(Object obj) {
        DressEditUiModel dressEditUiModel = (DressEditUiModel) obj;
        d30.d0_2.S(dressEditUiModel, "uiModel");
        DressEditFragment dressEditFragment = this.$editFragment;
        j20.a_2 builder = new j20.a_2<>();
        // The header row's check state comes from isAllChecked. Its toggle receives the whole
        // model, not a single item.
        builder.add(new ListIconTextCheckItem(new FloatColor(dressEditUiModel), dressEditUiModel.isAllChecked, null,
                new DressEditToggleSelection(dressEditFragment, dressEditUiModel)));
        for (FlaggedValue<DressManageItem> next : dressEditUiModel.checkableItemList) {
            builder.add(new DressEditItemModel(next, new ToggleDressItemAction(dressEditFragment, next)));
        }
        List items = a1.d_2.e(builder);
        // The adapter always receives the full list, never a partial update.
        this.$adapter.n(items);
        return h20.s_2.a;
    }

    public DressEditListUpdater(l00.g_2 adapter, DressEditFragment dressEditFragment) {
        super(1);
        this.$adapter = adapter;
        this.$editFragment = dressEditFragment;
    }
}

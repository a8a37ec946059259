/*
 * Click handler for a floor row's trailing action. It toggles the floor's expandable group, copies
 * the new expanded flag into the row's view model, rebinds the row, and then refreshes the
 * trailing icon. The listener that TenantFloorItem.bind installs carries the item and its binding.
 * The icon is rebuilt through createIcon only after expandedState has changed, so it shows the new
 * direction.
 */
package poi.tenant;

import com.xwray.groupie.ExpandableGroup;
import app.binding.SheetBinding;

import app.callbacks.DispatchingCallback;

import app.text.DrawableValue;

import app.ui.listitem.ListItemUiModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FloorToggleClickListener implements ListItemUiModel.TertiaryActionListener {
    public final Function0 createIcon;
    public final TenantFloorViewModel owner;

    public FloorToggleClickListener(TenantFloorViewModel ownerViewModel, Function0 function0) {
        this.owner = ownerViewModel;
        this.createIcon = function0;
    }

    @Override
    public final void onAction() {
        TenantFloorViewModel owner = this.owner;
        Function0 createIcon = this.createIcon;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(createIcon, "$createIcon");
        TenantFloorViewModel.ToggleCallback listener = owner.listener;
        // If bind has not run yet, there is no listener: the group is not toggled, but the icon is
        // still recomputed from the unchanged state.
        if (listener != null) {
            DispatchingCallback dispatchingCallback = (DispatchingCallback) listener;
            TenantFloorItem tenantFloorItem = (TenantFloorItem) dispatchingCallback.first;
            SheetBinding sheetBinding = (SheetBinding) dispatchingCallback.second;
            int i = TenantFloorItem.viewType;
            Intrinsics.checkNotNullParameter(tenantFloorItem, "this$0");
            Intrinsics.checkNotNullParameter(sheetBinding, "$binding");
            ExpandableGroup group = tenantFloorItem.toggleListener;
            // setExpandableGroup must have been called before a click; otherwise this throws an
            // uninitialized-property exception.
            if (group == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expandableGroup");
                throw null;
            }
            // Flip the expanded flag; the group reports the child rows that appeared or disappeared.
            group.onToggleExpanded();
            TenantFloorViewModel viewModel = tenantFloorItem.getViewModel();
            ExpandableGroup currentGroup = tenantFloorItem.toggleListener;
            if (currentGroup == null) {
                Intrinsics.throwUninitializedPropertyAccessException("expandableGroup");
                throw null;
            }
            boolean expanded = currentGroup.isExpanded();
            // Example: a collapsed floor becomes expanded, so expandedState turns true and
            // ToggleIconProvider then picks the up arrow.
            viewModel.expandedState.setValue(expanded);
            sheetBinding.setViewModel(tenantFloorItem.getViewModel());
        }
        // iconHolder is the lazily built row model; reading it here creates the model if it does
        // not exist yet.
        ListItemUiModel item = (ListItemUiModel) owner.iconHolder.getValue();
        DrawableValue icon = (DrawableValue) createIcon.invoke();
        item.badge.setValue(icon);
    }
}

/*
 * Binds a view model to a LinearLayout holding two included icon_text_list_item layouts, each
 * driven through its own TimetableItemBindingBase. Bits in dirtyFlags record what changed: 0x1 for
 * a new value in the view model's torveRaState LiveData, 0x2 for a new view model, and 0x4 for a
 * full invalidation. executeBindings takes and clears those bits under the lock. It then pushes
 * torveRaState's current value into the first item and linkMethodItem into the second, and runs
 * both items' bindings at once. Invalidation, pending checks and the lifecycle owner are passed on
 * to both items.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.timetable.detail.TimetableFilterMethodSheetViewModel;
import app.ui.listitem.ListItemUiModel;
import com.sysazo.local.sysazo.R;
import ui.binding.TimetableItemBindingBase;

public final class IconTextListBinding extends ViewModelBindingBase {
    /**
     * Three binding slots: the static block places both includes under slot 0, the root, at slots
     * 1 and 2.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(3);

    public final TimetableItemBindingBase firstItemBinding;
    public final TimetableItemBindingBase secondItemBinding;
    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x4
     * before any pass runs.
     */
    public long dirtyFlags = -1;

    static {
        includes.setIncludes(0, new String[] {"icon_text_list_item", "icon_text_list_item"}, new int[]{1, 2}, new int[]{R.layout.icon_text_list_item, R.layout.icon_text_list_item});
    }

    public IconTextListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);

        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, null);
        firstItemBinding = (TimetableItemBindingBase) bindings[1];
        if (firstItemBinding != null) {
            // marks this binding as the container of the included binding
            setContainedBinding(firstItemBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);

        secondItemBinding = (TimetableItemBindingBase) bindings[2];
        if (secondItemBinding != null) {
            setContainedBinding(secondItemBinding);
        }
        // Stores this binding on its root view so it can be looked up from that view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(TimetableFilterMethodSheetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TimetableFilterMethodSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TimetableFilterMethodSheetViewModel viewModel = this.viewModel;
        ListItemUiModel linkMethodItem = null;
        ListItemUiModel torveRaItem = null;
        // Any of the three bits rebinds the first item, while 0x6 limits the second item to a new
        // view model or a full invalidation. For example, dirtyFlags 0x1 gives mask2 0x1 but 0x1 &
        // 0x6 = 0, so only the first item is updated.
        long mask2 = dirtyFlags & 0x7L;
        if (mask2 != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    linkMethodItem = viewModel.linkMethodItem;
                }
            }
            final LiveData<ListItemUiModel> liveData0 = viewModel != null ? (LiveData<ListItemUiModel>) viewModel.torveRaState : null;
            // Registers the LiveData in local field 0, so a later value change comes back through
            // onFieldChange with id 0 and sets bit 0x1. Observing it depends on the lifecycle
            // owner passed to setLifecycleOwner.
            updateLiveDataRegistration(0, liveData0);
            if (liveData0 != null) {
                torveRaItem = liveData0.getValue();
            }
        }
        if (mask2 != 0) {
            firstItemBinding.setTimetableViewModel(torveRaItem);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            secondItemBinding.setTimetableViewModel(linkMethodItem);
        }
        // Runs the items' pending bindings now, so their views match this pass instead of waiting
        // for their own rebind.
        executeBindingsOn(firstItemBinding);
        executeBindingsOn(secondItemBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included item also counts as pending for this binding.
        if (firstItemBinding.hasPendingBindings()) {
            return true;
        }
        if (secondItemBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        firstItemBinding.invalidateAll();
        secondItemBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTorveRaState((LiveData<ListItemUiModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTorveRaState(LiveData<ListItemUiModel> ViewModelTorveRaState, int fieldId) {
        // Only a change of the LiveData's value (field id 0) marks the binding dirty, and
        // returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        firstItemBinding.setLifecycleOwner(lifecycleOwner);
        secondItemBinding.setLifecycleOwner(lifecycleOwner);
    }
}

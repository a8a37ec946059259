/*
 * Binds a TenantFloorViewModel to a sheet with a drag handle and an included icon_text_list_item.
 * executeBindings observes the view model's expandedStateReadonly LiveData and shows the drag
 * handle only while that value is not true. It also passes the view model's iconHolder value to
 * the include through setTimetableViewModel. Changes come back through onFieldChange: the include
 * is local id 0 and the expanded-state LiveData is local id 1. setViewModel marks bit 4 and
 * requests a rebind.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.R;

import app.ui.listitem.ListItemUiModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import poi.tenant.TenantFloorViewModel;
import ui.binding.TimetableItemBindingBase;

public final class IconTextListBinding extends SheetBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Bits: 1 means the include changed, 2 the expanded state changed, 4 the view model was
     * replaced and 8 a full invalidation.
     */
    public long mDirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        sIncludes = includedLayouts;
        // The include fills slot 2 inside the root, and the drag handle fills slot 1 of the three
        // mapped slots.
        includedLayouts.setIncludes(0, new String[]{"icon_text_list_item"}, new int[]{2}, new int[]{R.layout.icon_text_list_item});
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TenantFloorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        boolean dragHandleVisible;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TenantFloorViewModel tenantFloorViewModel = this.mViewModel;
        // Mask 14 covers a new expanded state, a new view model or a full invalidation; bit 1
        // alone, from the include, recomputes nothing here and only flushes the include below.
        long changed = dirtyFlags & 14;
        ListItemUiModel listItemUiModel = null;
        if (changed != 0) {
            LiveData liveData = tenantFloorViewModel != null ? tenantFloorViewModel.expandedStateReadonly : null;
            // Registered under local id 1 so later values return as bit 2; a null view model
            // registers null.
            updateLiveDataRegistration(1, liveData);
            // safeUnbox maps a missing LiveData or null value to false. Example: value true hides
            // the handle, while false or null shows it.
            if (safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null)) {
                dragHandleVisible = false;
            } else {
                dragHandleVisible = true;
            }
            // iconHolder is read with getValue and not registered, so its value is taken again
            // only on passes with bit 4 or 8 (mask 12).
            if ((dirtyFlags & 12) != 0 && tenantFloorViewModel != null) {
                listItemUiModel = (ListItemUiModel) tenantFloorViewModel.iconHolder.getValue();
            }
        } else {
            dragHandleVisible = false;
        }
        if (changed != 0) {
            ViewExtensionsKt.setVisible(this.dragHandle, dragHandleVisible);
        }
        if ((dirtyFlags & 12) != 0) {
            // A null view model passes null to the include.
            this.contentList.setTimetableViewModel(listItemUiModel);
        }
        // The include is flushed on every pass so the value set above is applied now.
        executeBindingsOn(this.contentList);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.contentList.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replacing pending bits with 8 still matches masks 14 and 12, so the next pass redoes
            // every step.
            this.mDirtyFlags = 8L;
        }
        this.contentList.invalidateAll();
        requestRebind();
    }

    public boolean onChangeContentList(TimetableItemBindingBase timetableItemBindingBase, int fieldId) {
        // Only a whole change of the include (field id 0) marks bit 1; other field ids return
        // false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public boolean onChangeViewModelExpandedStateReadonly(LiveData liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            // Local id 0 is the include and local id 1 the expanded-state LiveData; any other id
            // is ignored.
            return onChangeContentList((TimetableItemBindingBase) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelExpandedStateReadonly((LiveData) object, fieldId);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.contentList.setLifecycleOwner(lifecycleOwner);
    }

    public IconTextListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, null));
    }

    private IconTextListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1 is the drag handle and slot 2 the included list binding, which
        // setContainedBinding then registers as a child.
        super(bindingComponent, view, (View) bindings[1], (TimetableItemBindingBase) bindings[2]);
        // The all-bits value is replaced by 8 in invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.dragHandle.setTag(null);
        ViewDataBinding contentList = this.contentList;
        if (contentList != null) {
            setContainedBinding(contentList);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.SheetBinding
    public final void setViewModel(TenantFloorViewModel tenantFloorViewModel) {
        this.mViewModel = tenantFloorViewModel;
        synchronized (this) {
            // Bit 4 lies in masks 14 and 12, so both the handle and the include are recomputed.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }
}

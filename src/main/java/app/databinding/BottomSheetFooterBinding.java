/*
 * Maps the root, an included two-button footer and the divider, then pushes the view model's
 * done-button model into the included binding. setItem and invalidateAll mark dirty bits under the
 * binding's lock and request a rebind. executeBindings takes and clears those bits, sets the
 * include's item when the item or a full rebind is pending, and then runs the include's own
 * pending bindings. The include is invalidated together with this binding and gets the same
 * lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.route.condition.FreePassSettingViewModel;

import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;

import status.model.DialogUiModel;

import ui.binding.TwoButtonBinding;

/**
 * Binding of route_fragment_free_pass_setting. The footer buttons are the included
 * bottom_sheet_footer_button (slot 1), bound to the view model's done button; the divider is found
 * by id (slot 2). Bit 0x1 is the include, 0x2 item and 0x4 a full rebind.
 */
public final class BottomSheetFooterBinding extends RouteItemBaseBinding {
    /**
     * There are three slots: root (0), include (1) and divider (2). The count must match the 3
     * passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(0, new String[]{"bottom_sheet_footer_button"}, new int[]{1}, new int[]{R.layout.bottom_sheet_footer_button});
        sViewsWithIds.put(R.id.divider, 2);
    }

    public long mDirtyFlags = -1L;

    public BottomSheetFooterBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private BottomSheetFooterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the binding created for the include, which becomes nameView, and slot 2
        // holds the divider. These must line up with sIncludes and sViewsWithIds.
        super(bindingComponent, root, (TwoButtonBinding) bindings[1], (View) bindings[2]);
        ((LinearLayout) bindings[0]).setTag(null);
        setContainedBinding(this.nameView);
        setRootTag(root);
        // Starts with a full rebind, so the include is bound even if setItem is never called; in
        // that case it gets null.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, because a full rebind covers any pending bits. The
            // include is invalidated as well, so both rebind together.
            mDirtyFlags = 0x4L;
        }
        this.nameView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.nameView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id leaves the binding unchanged and
        // returns false.
        if (BR.item == variableId) {
            setItem((FreePassSettingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setItem(FreePassSettingViewModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x2 marks the item dirty. The lock keeps this OR from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.nameView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNameView((TwoButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNameView(TwoButtonBinding nameView, int fieldId) {
        // Only a whole-include change (BR._all) sets bit 0x1. Because 0x1 lies outside the 0x6
        // mask, it leads only to the include executing again, not to a new setItem.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing happen under the lock, so changes made during binding set new
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FreePassSettingViewModel item = this.item;
        DialogUiModel itemDoneButton = null;
        // 0x6 means the item changed (0x2) or a full rebind is due (0x4). A null item passes null
        // to the include.
        if ((dirtyFlags & 0x6L) != 0) {
            if (item != null) {
                itemDoneButton = item.getDoneButton();
            }
            this.nameView.setItem(itemDoneButton);
        }
        // Runs after setItem, so the include binds the new done-button model in this same pass.
        executeBindingsOn(this.nameView);
    }
}

/*
 * Binds a recycler screen whose only bound data is an included two-button footer: the view model's
 * dialog state is handed to the footer as its item. Setters and invalidation mark dirty bits under
 * a lock, and requestRebind later runs executeBindings. That pass pushes the state into the footer
 * when the view model or invalidation bit is set, then always lets the footer run its own pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;

import status.model.DialogUiModel;
import evtatec.EvtaTecSettingViewModel;
import ui.binding.TwoButtonBinding;

public final class EvtaTecSettingBinding extends RecyclerWithFooterBinding {

    /**
     * Four binding slots in all. Slot 0 is the root layout, which includes the footer layout into
     * slot 1, and slots 2 and 3 come from the id map below.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0,
            new String[] {"bottom_sheet_footer_button"},
            new int[] {1},
            new int[] {R.layout.bottom_sheet_footer_button});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.route_detail_transfer_alarm_recycler, 2);
        sViewsWithIds.put(R.id.route_detail_transfer_alarm_setting_footer_divider, 3);
    }
    /**
     * Dirty bits are 0x1 for a footer field change, 0x2 for a new view model and 0x4 for full
     * invalidation. Every bit starts set until the constructor's invalidateAll replaces them with
     * 0x4.
     */
    public long mDirtyFlags = -1L;

    public EvtaTecSettingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private EvtaTecSettingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (RecyclerView) bindings[2]
                , (TwoButtonBinding) bindings[1]
                , (View) bindings[3]
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The footer is linked as a child of this binding before the first rebind is requested.
        setContainedBinding(this.footerBinding);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // A clean parent still counts as pending while the footer has work, so anything waiting on
        // pending bindings also waits for the footer.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: the single 0x4 bit stands for everything, since it
            // passes the 0x6 mask in executeBindings just as a view model change does.
            mDirtyFlags = 0x4L;
        }
        footerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setViewModel(EvtaTecSettingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The footer observes with the same lifecycle owner as this binding.
        footerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 with field id 0 is tracked. Any other change is ignored and reported
        // as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        TwoButtonBinding FooterBinding = (TwoButtonBinding) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((EvtaTecSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are read and cleared under one lock, so bits set by a setter while bindings
            // run survive to the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        DialogUiModel viewModelDialogState = null;
        EvtaTecSettingViewModel viewModel = this.viewModel;
        // For example, a lone setViewModel gives 0x2 & 0x6 = 0x2, so the footer gets new state,
        // while a footer-only change (0x1) gives 0 and skips the read.
        long viewModelDirtyFlags = dirtyFlags & 0x6L;

        if (viewModelDirtyFlags != 0L && viewModel != null) {
            viewModelDialogState = viewModel.getDialogState();
        }
        // With a null view model the footer item is set to null rather than left stale.
        if (viewModelDirtyFlags != 0L) {
            this.footerBinding.setItem(viewModelDialogState);
        }
        // This runs whatever the bits are, so the footer's own pending changes are flushed in the
        // same pass.
        executeBindingsOn(this.footerBinding);
    }
}

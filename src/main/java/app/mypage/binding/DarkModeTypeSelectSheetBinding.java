/*
 * Binds a sheet layout made of a root ConstraintLayout, an included radio_group_item layout, a
 * title and a notice, and pushes the view model's uiState LiveData value into the included binding
 * as its selection. setViewModel and onFieldChange only set bits in dirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the lock, re-registers the
 * LiveData observer and forwards the value. Bit 1 marks a LiveData change, 2 a change in the
 * included binding, 4 a new view model, and 8 a full invalidation.
 */
package app.mypage.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;

import app.mypage.DarkModeTypeSelectSheetViewModel;
import app.ui.listitem.RadioBottomGroup;

import ui.binding.RadioGroupFormBinding;

public final class DarkModeTypeSelectSheetBinding extends ViewModelDataBinding {
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    public DarkModeTypeSelectSheetBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills 4 slots: 0 is the root, 1 the included radio group binding (per
        // includes), and 2 and 3 the title and notice (per viewIdMap).
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewIdMap));
    }

    private DarkModeTypeSelectSheetBinding(DataBindingComponent bindingComponent, View root, Object[] r) {
        super(bindingComponent, root,
              (RadioGroupFormBinding) r[1]);
        dirtyFlags = -1L;
        TextView darkModeTypeSelectSheetNotice = (TextView) r[3];
        TextView darkModeTypeSelectSheetTitle = (TextView) r[2];
        // Makes this binding the containing binding of the included radio group binding.
        setContainedBinding(observedState);
        ((ConstraintLayout) r[0]).setTag(null);
        // Tagging the root with this instance lets DataBindingUtil find the existing binding for
        // the view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(DarkModeTypeSelectSheetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 falls inside the 0xD mask in executeBindings, so the next pass re-reads
            // uiState from the new model.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((DarkModeTypeSelectSheetViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        DarkModeTypeSelectSheetViewModel viewModel = this.viewModel;
        RadioBottomGroup uiState = null;
        // 0xD is bits 1, 4 and 8: LiveData changed, new view model, or full invalidation. For
        // example, dirty = 2 (only the included binding changed) gives 2 & 13 = 0, so uiState is
        // not re-read; dirty = 4 gives 4.
        long bit = dirty & 0xDL;
        if (bit != 0) {
            LiveData<RadioBottomGroup> liveData = null;
            if (viewModel != null) {
                liveData = viewModel.uiState;
            }
            // Registers in slot 0, which matches localFieldId 0 in onFieldChange; passing null
            // drops the observer left from a previous view model.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                uiState = liveData.getValue();
            }
        }
        if (bit != 0) {
            // uiState can be null here when there is no view model or the LiveData holds no value,
            // and it is still passed on.
            observedState.setSelection(uiState);
        }
        // Runs the included binding's pending work even when the mask skipped the selection
        // update.
        executeBindingsOn(observedState);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        return observedState.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any earlier bits, including the constructor's -1, become
            // just bit 8.
            dirtyFlags = 8L;
        }
        observedState.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the uiState LiveData and slot 1 the included binding; any other slot is
        // reported as unhandled.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            RadioGroupFormBinding radioGroupItem = (RadioGroupFormBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
            return false;
        }
        LiveData liveData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, since LiveData observation depends on a
        // LifecycleOwner.
        observedState.setLifecycleOwner(lifecycleOwner);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(4);
        // At root index 0, the radio_group_item layout is included and stored at binding index 1.
        includes.setIncludes(0, new String[]{"radio_group_item"}, new int[]{1}, new int[]{R.layout.radio_group_item});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.dark_mode_type_select_sheet_title, 2);
        viewIdMap.put(R.id.dark_mode_type_select_sheet_notice, 3);
    }
}

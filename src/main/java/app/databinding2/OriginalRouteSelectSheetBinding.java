/*
 * Binds a bottom sheet that contains an included radio group to an
 * OriginalRouteTrainChargeSelectViewModel. executeBindings reads the model's results live data,
 * keeps an observer on it and passes its current value to the radio group binding as the
 * selection. A new results value, a new view model and invalidateAll each set a bit that leads to
 * this step. A change reported by the radio group itself only lets that child run its own pending
 * bindings.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.R;

import app.originalroute.OriginalRouteTrainChargeSelectViewModel;
import app.ui.listitem.RadioBottomGroup;
import ui.binding.RadioGroupFormBinding;

public final class OriginalRouteSelectSheetBinding extends ViewModelBaseBinding {
    /**
     * Bit 1 is a new results value, bit 2 a change reported by the radio group binding, bit 4 a
     * new view model and bit 8 a full rebind.
     */
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;

    public OriginalRouteSelectSheetBinding(DataBindingComponent dataBindingComponent, View v) {
        // Three slots are mapped: the root at 0, the included radio group at 1 and the title,
        // found by its id, at 2.
        this(dataBindingComponent, v, mapBindings(dataBindingComponent, v, 3, (OriginalRouteSelectSheetBinding.includedLayouts), (OriginalRouteSelectSheetBinding.viewsWithIds)));
    }

    private OriginalRouteSelectSheetBinding(DataBindingComponent dataBindingComponent, View v, Object[] bindings) {
        super(dataBindingComponent, v,
                (RadioGroupFormBinding) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        if (loadingBinding != null) {
            setContainedBinding(loadingBinding);
        }
        v.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The full-rebind bit is 8 here because four sources of change are tracked.
            mDirtyFlags = 8;
        }
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the results live data registered in executeBindings, and local field 1
        // is the radio group binding.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelResults((LiveData<RadioBottomGroup>) object, fieldId);
            case 1:
                return onChangeLoadingBinding((RadioGroupFormBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingBinding(RadioGroupFormBinding LoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelResults(LiveData<RadioBottomGroup> viewModelResults, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((OriginalRouteTrainChargeSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyflags = 0;
        synchronized (this) {
            dirtyflags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OriginalRouteTrainChargeSelectViewModel ViewModel = this.viewModel;
        RadioBottomGroup viewModelResultsGet = null;
        LiveData<RadioBottomGroup> resultsViewModelGet = null;

        // Mask 13 combines bits 1, 4 and 8 and leaves out bit 2. A radio group change gives flags
        // 2, and 2 & 13 is 0, so the selection is not re-read; a new results value gives flags 1,
        // so it is.
        if ((dirtyflags & 13) != 0) {


            if (ViewModel != null) {
                // read viewModel.results
                resultsViewModelGet = ViewModel.getResults();
            }
            // Local field id 0 must match the case in onFieldChange that sets bit 1; passing null
            // only drops the old observer.
            this.updateLiveDataRegistration(0, resultsViewModelGet);

            if (resultsViewModelGet != null) {
                // read viewModel.results.getValue()
                viewModelResultsGet = resultsViewModelGet.getValue();
            }
        }
        if ((dirtyflags & 13) != 0) {

            // A null model, null live data or an unset value all pass null as the selection.
            this.loadingBinding.setSelection(viewModelResultsGet);
        }
        // The radio group runs its own pending bindings on every pass, including passes caused
        // only by bit 2.
        executeBindingsOn(loadingBinding);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets the radio group's own live data observers follow the same
        // lifecycle.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(OriginalRouteTrainChargeSelectViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;

        }

        notifyPropertyChanged(45);
        super.requestRebind();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(3);
        // The include under root index 0 fills slot 1 with the radio group layout.
        includedLayouts.setIncludes(0, new String[]{"radio_group_item"}, new int[]{1},
                new int[]{R.layout.radio_group_item});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.original_route_select_sheet_title, 2);
    }
}

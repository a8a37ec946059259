/*
 * Binds a timetable sort bottom sheet to a TimetableSortSheetViewModel through two included
 * bindings. One is a radio group whose selection follows the model's sortSelection live data, and
 * the other is a footer that shows the model's footerButtonUiModel. executeBindings updates each
 * child only for the dirty bits it depends on, so a new sort value touches just the radio group,
 * while a new view model or a full rebind also refreshes the footer. Both children then run their
 * own pending bindings, and the lifecycle owner and invalidation are passed down to both.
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
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.TimetableSortSheetViewModel;

import app.ui.listitem.RadioBottomGroup;
import status.model.DialogUiModel;
import ui.binding.RadioGroupFormBinding;
import ui.binding.TwoButtonBinding;

public final class TimetableSortSheetBinding extends TransportationFragmentTimetableSortSheetBinding {
    /**
     * Bit 1 is a change from the radio group binding, bit 2 a new sortSelection value, bit 4 a new
     * view model and bit 8 a full rebind.
     */
    public long mDirtyFlags;
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewsWithIds;
    public final TwoButtonBinding footerButton;

    public TimetableSortSheetBinding(DataBindingComponent dataBindingComponent, View v) {
        // Four slots are mapped: the root at 0, the radio group include at 1, the footer include
        // at 2 and the title, found by id, at 3.
        this(dataBindingComponent, v, mapBindings(dataBindingComponent, v, 4, (TimetableSortSheetBinding.includedLayouts), (TimetableSortSheetBinding.viewsWithIds)));
    }

    private TimetableSortSheetBinding(DataBindingComponent dataBindingComponent, View v, Object[] bindings) {
        super(dataBindingComponent, v,
                (RadioGroupFormBinding) bindings[1]);
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        footerButton = (TwoButtonBinding) bindings[2];
        if (footerButton != null) {
            setContainedBinding(footerButton);
        }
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
        if (footerButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        loadingBinding.invalidateAll();
        footerButton.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 1 must match the id given to updateLiveDataRegistration in executeBindings,
        // and local field 0 is the radio group binding.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingBinding((RadioGroupFormBinding) object, fieldId);
            case 1:
                return onChangeViewModelSortSelection((LiveData<RadioBottomGroup>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLoadingBinding(RadioGroupFormBinding LoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSortSelection(LiveData<RadioBottomGroup> viewModelSortSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((TimetableSortSheetViewModel) variable);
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
        TimetableSortSheetViewModel ViewModel = this.viewModel;
        DialogUiModel viewModelFooterButtonUiModelGet = null;
        LiveData<? extends RadioBottomGroup> sortSelectionViewModelGet = null;
        RadioBottomGroup viewModelSortSelectionGet = null;

        // Mask 14 (bits 2, 4 and 8) drives the sort selection and mask 12 (bits 4 and 8) drives
        // the footer; bit 1 is in neither.
        if ((dirtyflags & 14) != 0) {

            // A sort change gives flags 2, and 2 & 12 is 0, so the footer model is not read and
            // its local variable stays null.
            if ((dirtyflags & 12) != 0) {

                if (ViewModel != null) {
                    // read viewModel.footerButtonUiModel
                    viewModelFooterButtonUiModelGet = ViewModel.getFooterButtonUiModel();
                }
            }
            if (ViewModel != null) {
                // read viewModel.sortSelection
                sortSelectionViewModelGet = ViewModel.getSortSelection();
            }
            // Observing under local field id 1 turns each new sortSelection value into bit 2.
            this.updateLiveDataRegistration(1, sortSelectionViewModelGet);

            if (sortSelectionViewModelGet != null) {
                // read viewModel.sortSelection.getValue()
                viewModelSortSelectionGet = sortSelectionViewModelGet.getValue();
            }
        }
        // Because of this guard, a sortSelection update never passes the still-null footer
        // variable to the footer, so the footer keeps its item.
        if ((dirtyflags & 12) != 0) {

            this.footerButton.setItem(viewModelFooterButtonUiModelGet);
        }
        if ((dirtyflags & 14) != 0) {
            // A null model, null live data or an unset value pass null as the selection.
            this.loadingBinding.setSelection(viewModelSortSelectionGet);
        }
        executeBindingsOn(loadingBinding);
        executeBindingsOn(footerButton);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
        footerButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void setViewModel(TimetableSortSheetViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4;

        }

        notifyPropertyChanged(45);
        super.requestRebind();
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(4);
        // Both includes sit under the root at index 0 and fill slots 1 and 2 in the same order as
        // the layout names.
        includedLayouts.setIncludes(0, new String[]{"radio_group_item", "bottom_sheet_footer_button"}, new int[]{1, 2},
                new int[]{R.layout.radio_group_item, R.layout.bottom_sheet_footer_button});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.timetable_sort_title, 3);
    }
}

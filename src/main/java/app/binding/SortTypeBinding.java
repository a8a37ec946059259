/*
 * Binds a sort-type chooser built from an included radio_group_item layout: the view model's
 * sortTypeState is handed to the included RadioGroupFormBinding as its selection. The state is
 * read as a plain field and never observed, so it is pushed again only after setViewModel (bit 1)
 * or invalidateAll (bit 2), and onFieldChange has nothing to handle. Rebinds, pending checks,
 * invalidation and the lifecycle owner are all forwarded to the include.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSortType;

import app.sydatra.coroutines.SydaTraCustomerSortViewModel;
import app.ui.listitem.RadioBottomGroup;
import ui.binding.RadioGroupFormBinding;

public final class SortTypeBinding extends SingleViewModelBinding {
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(2);
    public long dirtyFlags;
    public final RadioGroupFormBinding radioGroup;

    public SortTypeBinding(DataBindingComponent component, View view) {
        super(component, view);
        this.dirtyFlags = -1L;
        // Two slots: 0 the root LinearLayout, 1 the included radio group.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 2, includes, null);
        this.radioGroup = (RadioGroupFormBinding) bindings[1];
        setContainedBinding(this.radioGroup);

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Runs last because it calls radioGroup.invalidateAll, which needs the field assigned
        // above.
        invalidateAll();
    }

    static {
        // The include inside slot 0, tagged radio_group_item, is inflated from
        // R.layout.radio_group_item into slot 1.
        includes.setIncludes(0, new String[]{"radio_group_item"}, new int[]{1}, new int[]{R.layout.radio_group_item});
    }

    @Override
    public final void setViewModel(SydaTraCustomerSortViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((SydaTraCustomerSortViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SydaTraCustomerSortViewModel viewModel = this.mViewModel;
        RadioBottomGroup<SydaTraCustomerSortType> sortTypeItemsViewModelRadioGroupSelection = null;
        // Mask 3 is either bit; with no view model the selection passed on is null.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                sortTypeItemsViewModelRadioGroupSelection = viewModel.sortTypeState;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.radioGroup.setSelection(sortTypeItemsViewModelRadioGroupSelection);
        }
        // Runs the included radio group's own pending bindings in the same pass.
        executeBindingsOn(this.radioGroup);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (!this.radioGroup.hasPendingBindings()) {
            return false;
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 lies in mask 3, so the first pass pushes the selection, null if no view model is
            // set yet.
            this.dirtyFlags = 2;
        }
        this.radioGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.radioGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

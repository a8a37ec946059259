/*
 * Shows the area choices of an AreaSelectViewModel in an included radio_group_item binding by
 * handing over the model's areaState group. Bit 0x1 marks a new model from setItem and bit 0x2 a
 * full invalidation. executeBindings passes areaState to the radio group when either bit is set,
 * then runs the radio group's own pending bindings on every pass. areaState itself is not
 * observed: only setItem or invalidateAll cause it to be read again.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import app.categoryselect.AreaSelectViewModel;
import app.ui.listitem.RadioBottomGroup;
import ui.binding.RadioGroupFormBinding;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

public final class PoiAreaRadioBinding extends SingleBinding {

    public static final ViewDataBinding.IncludedLayouts includes;
    public long dirtyFlags = -1L;
    public final RadioGroupFormBinding myFolderEditRadioLayout;
    public final FrameLayout radioGroupContainer;

    public PoiAreaRadioBinding(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the FrameLayout root and slot 1 the included radio group. The null argument
        // means no views are mapped by id alone.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, includes, null));
    }

    private PoiAreaRadioBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);

        this.myFolderEditRadioLayout = (RadioGroupFormBinding) bindings[1];
        // Makes the radio group a child of this binding, so its rebind requests go through here.
        setContainedBinding(this.myFolderEditRadioLayout);
        this.radioGroupContainer = (FrameLayout) bindings[0];
        this.radioGroupContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }

        this.myFolderEditRadioLayout.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Either this binding's own flags or pending work in the radio group count as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.myFolderEditRadioLayout.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        // Passing the owner on lets the radio group observe lifecycle-aware data under the same
        // owner.
        this.myFolderEditRadioLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setItem(AreaSelectViewModel Item) {
        this.viewModel = Item;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(45);
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than the one setItem notifies returns false without touching the model.
        if (45 == variableId) {
            setItem((AreaSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // viewModel
        final AreaSelectViewModel Item = this.viewModel;
        // viewModel.areaState
        final RadioBottomGroup<PoiSearchInput.Area> ItemAreaState = (Item) != null ? Item.areaState : null;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 is nonzero, so areaState
        // is pushed to the radio group, or null if there is no model.
        if ((dirtyFlags & 0x3L) != 0) {
            this.myFolderEditRadioLayout.setSelection(ItemAreaState);
        }
        executeBindingsOn(this.myFolderEditRadioLayout);
    }

    static {
        includes = new ViewDataBinding.IncludedLayouts(2);
        includes.setIncludes(0,
                new String[]{"radio_group_item"},
                new int[]{1},
                new int[]{R.layout.radio_group_item});
    }

}

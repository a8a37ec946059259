/*
 * Binds a sheet whose only content is an included radio group. setData stores a
 * SydaTraDailyFolderCustomerSortViewModel and raises bit 0x1, while invalidateAll raises 0x2 and
 * invalidates the include. executeBindings passes the model's sortItemsState to the include's
 * setSelection and then runs the include's own pass. Lifecycle owner and pending-binding checks
 * are forwarded to the include, so the pair behaves as one binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;

import ui.binding.RadioGroupFormBinding;
import app.ui.listitem.RadioBottomGroup;
import app.sydatra.daily.SydaTraDailyFolderCustomerSortViewModel;

public final class RadioGroupBinding extends RouteFragmentMyVisitDailyFolderCustomerSortSheetBinding {

    /**
     * Two slots are mapped: index 0 is the root LinearLayout and index 1 receives the included
     * binding.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(2);
    public long dirtyFlags;
    public final RadioGroupFormBinding radioGroupItem;

    static {
        // Registers one include under the view at index 0. The name, target index and layout
        // resource arrays are matched position by position.
        INCLUDES.setIncludes(0, new String[] {"radio_group_item"}, new int[] {1},
                new int[] {R.layout.radio_group_item});
    }

    public RadioGroupBinding(DataBindingComponent bindingComponent, View root) {
        // Delegates so that mapBindings runs once and its array feeds the include field and the
        // tag clearing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, null));
    }

    private RadioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // This is replaced with 0x2 by the invalidateAll() call at the end. That call must come
        // after radioGroupItem is assigned, because invalidateAll also invalidates the include.
        this.dirtyFlags = -1L;
        this.radioGroupItem = (RadioGroupFormBinding) bindings[1];
        ViewDataBinding viewDataBinding = this.radioGroupItem;
        if (viewDataBinding != null) {
            // Marks the include as contained in this binding, so a rebind it requests is routed
            // through this binding.
            setContainedBinding(viewDataBinding);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        // Tagging the root lets DataBindingUtil find this binding from the root view later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * The setter stores the model first, then sets the bit, notifies id 45 and requests a rebind.
     * This order means the next pass reads the new model.
     */
    @Override
    public final void setData(SydaTraDailyFolderCustomerSortViewModel data) {
        this.data = data;
        synchronized (this) {
            // Uses the same lock as the read-and-clear in executeBindings, so a bit set during a
            // pass survives for the next pass.
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    /**
     * Only variable id 45 is accepted. Any other id returns false and changes nothing, and a value
     * of the wrong type for id 45 throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setData((SydaTraDailyFolderCustomerSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long j;
        RadioBottomGroup<SydaTraDailyFolderCustomerSortType> radioGroup;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        radioGroup = null;
        SydaTraDailyFolderCustomerSortViewModel sydaTraDailyFolderCustomerSortViewModel = this.data;
        // Either bit, the setter's 0x1 or invalidateAll's 0x2, triggers the update. With a null
        // data model, setSelection still runs and receives null, so any earlier selection is
        // cleared rather than kept.
        if ((j & 0x3) != 0 && sydaTraDailyFolderCustomerSortViewModel != null) {
            radioGroup = sydaTraDailyFolderCustomerSortViewModel.sortItemsState;
        }
        if ((j & 0x3) != 0) {
            this.radioGroupItem.setSelection(radioGroup);
        }
        // The include's pass runs on every call, even when this binding had no dirty bit, so
        // changes made directly on the include are still applied.
        executeBindingsOn(this.radioGroupItem);
    }

    /**
     * Reports pending work if this binding's own bits are set or if the include has pending
     * bindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long j = this.dirtyFlags;
            if (j != 0) {
                return true;
            }
        }
        if (this.radioGroupItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 0x3, the only mask tested, covers
            // 0x2.
            this.dirtyFlags = 0x2L;
        }
        this.radioGroupItem.invalidateAll();
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle as this binding.
        this.radioGroupItem.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observed local fields are registered here, so no field change is ever handled.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}

/*
 * Binds a country selection sheet: a FrameLayout that includes one radio group layout, fed from
 * the countryItems of a LanraZoCountryViewModel. setItem, or setVariable with id 45, marks the
 * item dirty and requests a rebind. executeBindings then hands the items to the included binding
 * and runs that binding's own pending work.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;

import app.lanrazo.edit.LanraZoCountryViewModel;
import app.ui.listitem.RadioBottomGroup;
import ui.binding.RadioGroupFormBinding;

public final class RadioGroupHostBinding extends PoiFragmentMyFolderCountrySheetBinding {
    /**
     * Two slots: the FrameLayout at 0 and, inside it, the included radio group at 1.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(2);
    public final FrameLayout container;
    public final RadioGroupFormBinding radioGroupItem;
    /**
     * Bit 1 marks a new item, and bit 2 a full rebind from invalidateAll.
     */
    public long mDirtyFlags;

    static {
        sIncludes.setIncludes(0, new String[]{"radio_group_item"}, new int[]{1},
                new int[]{R.layout.radio_group_item});
    }

    public RadioGroupHostBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    private RadioGroupHostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Overwritten by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        this.radioGroupItem = (RadioGroupFormBinding) bindings[1];
        setContainedBinding(this.radioGroupItem);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * No observable field is handled, so changes inside the item do not schedule a rebind; only
     * setItem does.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setItem(LanraZoCountryViewModel item) {
        this.item = item;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // 45 is the same id that setVariable accepts for the item.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setItem((LanraZoCountryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        RadioBottomGroup<LanraZoCountryType> countryItems = null;
        LanraZoCountryViewModel item = this.item;
        // Mask 3 covers both bits. With a null item, countryItems stays null, and setSelection is
        // still called, so the radio group receives null.
        if (!((dirtyFlags & 3) == 0 || item == null)) {
            countryItems = item.countryItems;
        }
        if ((dirtyFlags & 3) != 0) {
            this.radioGroupItem.setSelection(countryItems);
        }
        // Runs the included binding's pending work after setSelection, so the new items are
        // applied in this same pass.
        executeBindingsOn(this.radioGroupItem);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.radioGroupItem.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 2 instead of adding it; mask 3 still matches, so a pending item is bound
            // anyway.
            this.mDirtyFlags = 2;
        }
        this.radioGroupItem.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.radioGroupItem.setLifecycleOwner(lifecycleOwner);
    }
}

/*
 * Shows one filter row for a flight company. setItem, or setVariable with id 40, stores the model,
 * sets a dirty bit and schedules executeBindings. That pass copies the model's background color,
 * checked state and company name onto the root, the checkbox and the label. mDirtyFlags is read
 * and cleared under the instance lock, so a setter called during a pass leaves its bit set for the
 * next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class CheckItemBinding extends CheckableItemBinding  {

    /**
     * Root layout; its background follows the item's checkedBackground.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CheckItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the label at 1 and the checkbox at 2. No id map is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private CheckItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.checkBox.setTag(null);
        this.labelText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit. executeBindings tests the mask 0x3, so a full
                // refresh rebinds exactly as a new item would.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(@Nullable app.route.condition.FlightCompanyFilterSettingItemUiModel Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 40 is also the id that setVariable accepts, so both paths notify observers in the same
        // way.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id leaves the item unchanged and returns false, so the caller can tell the
        // variable was not taken.
        if (40 == variableId) {
            setItem((app.route.condition.FlightCompanyFilterSettingItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and then clears, so bits set by setItem after this point survive
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.route.condition.FlightCompanyFilterSettingItemUiModel Item = this.item;
        boolean ItemIsChecked = false;
        app.text.ColorValue ItemCheckedBackground = null;
        java.lang.String ItemFlightCompanyName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item keeps the defaults: the row is unchecked, the label text is null and
                // setBackgroundColorFrom receives null. Example: setItem(null) sets 0x1; 0x1 & 0x3
                // is non-zero, so all three views are reset this way.
                if (Item != null) {
                    // read Item.checkedBackground
                    ItemCheckedBackground = Item.checkedBackground;
                    // read Item.flightCompanyName
                    ItemFlightCompanyName = Item.flightCompanyName;
                    // read Item.isChecked
                    ItemIsChecked = Item.isChecked;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            app.util.UtilsKt.setBackgroundColorFrom(this.mboundView0, ItemCheckedBackground);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, ItemIsChecked);
            TextViewBindingAdapter.setText(this.labelText, ItemFlightCompanyName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

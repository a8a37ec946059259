/*
 * Concrete binding for the bus-location row. It maps the inflated views into a five-slot array,
 * hands the title and two line views to the abstract base, and shows the item's destination text,
 * congestion icon and background colour. setItem and invalidateAll set bits in dirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the instance lock and
 * pushes the item's values onto the views. Only variable id 40 is accepted.
 */
package app.databinding2;

import android.util.SparseIntArray;
import app.util.UtilsKt;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class BusLocationBinding extends AbstractBusLocationBinding {

    /**
     * Views without binding expressions, found by resource id and stored at the given array index.
     * Slot 4 is filled but never handed to the base.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout root;
    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bus_location_line, 2);
        sViewsWithIds.put(R.id.bus_location_point, 3);
        sViewsWithIds.put(R.id.bus_location_icon, 4);
    }

    public BusLocationBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private BusLocationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.TextView) bindings[1],
                (android.view.View) bindings[2],
                (android.view.View) bindings[3]
        );
        this.titleText.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil find the same binding again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Bit 0x2 marks a full rebind; bit 0x1 marks a changed item.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(sydelia.BusLocationItemUiModel Item) {
        this.item = Item;
        synchronized(this) {
            // OR-ing keeps any pending full-rebind bit; for example 0x2 | 0x1 gives 0x3.
            dirtyFlags |= 0x1L;
        }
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
        if (40 == variableId) {
            setItem((sydelia.BusLocationItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock, so a setItem arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.text.ColorValue itemBackgroundColor = null;
        app.text.DrawableValue itemIcon = null;
        app.text.UiText itemTitle = null;
        boolean itemTitle1 = false;
        sydelia.BusLocationItemUiModel item = this.item;

        // Either bit triggers the reads. With a null item every value stays null and the title
        // visibility flag is false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.itemBackgroundColor
                    itemBackgroundColor = item.itemBackgroundColor;
                    // read item.congestionIcon
                    itemIcon = item.congestionIcon;
                    // read item.destinationText
                    itemTitle = item.destinationText;
                }


                // read item.title != null ? true : false
                itemTitle1 = (itemTitle) != null;
        }
        if ((dirtyFlags & 0x3L) != 0) {

                app.util.UtilsKt.setVisibleOrInvisible(this.titleText, itemTitle1);
                text.search.BindingAdapters.setText(this.titleText, itemTitle);
                app.util.UtilsKt.setDrawablesFrom(this.titleText, itemIcon, null, null, null);
                app.util.UtilsKt.setBackgroundColorFrom(this.root, itemBackgroundColor);
        }
    }
}

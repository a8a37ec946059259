/*
 * Binds a card layout to a LanraZoCardItemUiModel. setItem stores the item and marks it dirty, and
 * the next executeBindings copies its name into the title text and its buttonTextRes into the
 * action button. The constructor maps the layout's views into an eight-slot array, hands the
 * divider, title and button to TextButtonBinding, and invalidates so that the first pass binds
 * everything. dirtyFlags is the state shared between the setters and executeBindings, and each
 * access to it locks on the instance.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lanrazo.edit.LanraZoCardItemUiModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sysazo.local.sysazo.R;

public final class NavigationRouteBinding extends TextButtonBinding {

    /**
     * Bit 0x1 means the item changed and 0x2 means rebind everything; the -1 start value is
     * replaced when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Maps ids of untagged views to their slots in the bindings array; only slot 6, the divider,
     * is passed on, and the views in slots 3, 4, 5 and 7 are located but not kept.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.guideline_top, 3);
        VIEWS_WITH_IDS.put(R.id.guideline_start, 4);
        VIEWS_WITH_IDS.put(R.id.guideline_end, 5);
        VIEWS_WITH_IDS.put(R.id.divider, 6);
        VIEWS_WITH_IDS.put(R.id.navigation_and_route, 7);
    }

    public NavigationRouteBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, VIEWS_WITH_IDS));
    }

    /**
     * Slot 0 is the root card, and slots 1 and 2 are the tagged title and button; once mapBindings
     * has found them their tags are cleared, and setRootTag links the root view back to this
     * binding.
     */
    private NavigationRouteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[6], (TextView) bindings[1], (MaterialButton) bindings[2]);
        ((MaterialCardView) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2. executeBindings tests against 0x3, so this bit alone makes it
            // rewrite the title and button even when no item has been set.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setItem(LanraZoCardItemUiModel Item) {
        this.statusItem = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 40 is the same id that setVariable routes to setItem.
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
            setItem((LanraZoCardItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setItem that lands during the
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String ItemName = null;
        LanraZoCardItemUiModel Item = this.statusItem;
        int ItemButtonTextRes = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // Fields are read only from a non-null item; with no item the defaults declared
                // above are still written below.
                if (Item != null) {
                    // read Item.name
                    ItemName = Item.name;
                    // read Item.buttonTextRes
                    ItemButtonTextRes = Item.buttonTextRes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, ItemName);
            this.actionButton.setText(ItemButtonTextRes);
        }
    }
}

/*
 * Binds a title row to a WeatherDetailDateItemUiModel by writing the item's date string into a
 * text view. setItem stores the item, sets bit 0x1 and requests a rebind. executeBindings copies
 * Item.date into nameText when that bit or the full-invalidate bit 0x2 is set. The view fields
 * live in this class because TitleItemBinding exposes none.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.weatherdetail.WeatherDetailDateItemUiModel;

public final class PoiNameBinding extends TitleItemBinding {

    /**
     * The root FrameLayout comes from slot 0 and the text view from slot 1; both are located by
     * binding tags, since no id table is given.
     */
    public final FrameLayout container;
    public final TextView nameText;

    public long dirtyFlags = -1L;

    public PoiNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private PoiNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0x2. executeBindings tests against 0x3, so a full pass writes the date
            // even before setItem is called.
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
    public final void setItem(WeatherDetailDateItemUiModel Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // 40 is the id that setVariable routes to setItem.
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
            setItem((WeatherDetailDateItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock keeps a setItem made during the pass from being
        // lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String ItemDate = null;
        WeatherDetailDateItemUiModel Item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, ItemDate stays null and null is written to nameText, so
                // earlier text is replaced.
                if (Item != null) {
                    // read Item.date
                    ItemDate = Item.date;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, ItemDate);
        }
    }
}

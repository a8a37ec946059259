/*
 * Binds a one-line item to a VelviVexUpdateTimeUiModel, showing its update time UiText in a text
 * view. setItem and invalidateAll set dirty bits and request a rebind. Once any bit in 0x3 is set,
 * executeBindings copies the text.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

public final class PoiDetailCoinLockerUpdateTimeItemBindingImpl extends SingleItemBinding {

    public final FrameLayout rootLayout;
    public final TextView titleView;

    public PoiDetailCoinLockerUpdateTimeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root frame layout at 0 and the title text at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private PoiDetailCoinLockerUpdateTimeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit and lies in the 0x3 mask that executeBindings
                // checks.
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
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so field changes never cause a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((velvivex.VelviVexUpdateTimeUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        velvivex.VelviVexUpdateTimeUiModel item = this.item;
        app.text.UiText itemUpdateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null item leaves the text null, and the null is passed on to setUiText.
            if (item != null) {
                // read item.updateTime
                itemUpdateTime = item.updateTimeText;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            text.search.BindingAdapters.setUiText(this.titleView, itemUpdateTime);
        }
    }
    @Override
    public final void setItem(velvivex.VelviVexUpdateTimeUiModel Item) {
        // Bit 0x1 marks the item change; the view itself updates during the next executeBindings.
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

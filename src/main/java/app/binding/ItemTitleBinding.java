/*
 * Shows the folderName of a LanraZoEditFolderItemUiModel in one TextView under a LinearLayout
 * root. setItem and invalidateAll record work as bits in dirtyFlags and request a rebind. The
 * later executeBindings call takes and clears those bits under the lock. It writes the text only
 * when bit 0x1 (item changed) or bit 0x2 (full refresh) is present.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lanrazo.edit.LanraZoEditFolderItemUiModel;

public final class ItemTitleBinding extends SingleFieldBinding {
    // Bits of pending binding updates; all bits are set until the first binding pass.
    public long dirtyFlags = 0xffffffffffffffffL;
    public final TextView titleView;

    public ItemTitleBinding(DataBindingComponent component, View view) {
        // mapBindings collects the 2 tagged views of the layout: index 0 is the root LinearLayout
        // and index 1 is the title TextView.
        this(component, view, ViewDataBinding.mapBindings(component, view, 2, null, null));
    }

    private ItemTitleBinding(DataBindingComponent component, View view, Object[] objects) {
        super(component, view);
        ((LinearLayout) objects[0]).setTag(null);
        this.titleView = (TextView) objects[1];
        this.titleView.setTag(null);
        // Registering this object as the root's dataBinding tag lets a later lookup of the view
        // return this binding; invalidateAll then queues the first pass.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setItem(LanraZoEditFolderItemUiModel item) {
        this.item = item;
        synchronized (this) {
            // Bit 0x1 marks a new item; the lock keeps this OR from racing with executeBindings,
            // which swaps the flags to 0 on whichever thread runs the pass.
            dirtyFlags |= 0x1L;
        }
        // Id 40 is the item variable, the same id that setVariable dispatches on.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((LanraZoEditFolderItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        LanraZoEditFolderItemUiModel item;
        String folderName = null;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a change that arrives
            // mid-pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        item = this.item;

        // Mask 0x3 matches either a new item or a full refresh; with a null item, folderName stays
        // null and null is what reaches the adapter.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                folderName = item.folderName;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, folderName);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x2 replaces the initial all-ones value; 0x2 alone is enough because it
            // lies inside the 0x3 mask that executeBindings tests.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

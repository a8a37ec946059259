/*
 * Binds a MessageHolder to a single title TextView, observing the holder's message LiveData so new
 * UiText values refresh the title without a new item. Bit 0x1 marks a LiveData change, 0x2 a new
 * item and 0x4 a full refresh. executeBindings re-registers the LiveData and reads its current
 * value on any of them.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.R;
import app.text.UiText;
import text.search.BindingAdapters;

public final class LiveTextBinding extends ToolbarBaseBinding {

    public long dirtyFlags = -1L;
    
    public final TextView title;

    public LiveTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private LiveTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // The single mapped slot, index 0, is the title view.
        this.title = (TextView) bindings[0];
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
                // 0x4 is set by assignment, which drops other pending bits, but the 0x7 masks
                // still match.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeItemName((LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change and sets 0x1; other ids return false.
     */
    private boolean onChangeItemName(LiveData itemName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(app.ui.listitem.MessageHolder item) {
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        // 45 is also the only id that setVariable routes here.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.ui.listitem.MessageHolder item = this.item;
        LiveData itemNameLiveData = null;
        UiText itemNameUiText = null;

        // Every bit uses mask 0x7, so a LiveData change, a new item and a full refresh all repeat
        // the same read and set.
        if ((dirtyFlags & 0x7L) != 0) {



                if (item != null) {
                    itemNameLiveData = (LiveData) item.message;
                }
                // Registering the current message LiveData under slot 0 sends its later changes to
                // onFieldChange case 0.
                updateLiveDataRegistration(0, itemNameLiveData);


                if (itemNameLiveData != null) {
                    // The current value is cast to UiText; with no item or no LiveData, the title
                    // is set from null.
                    itemNameUiText = (UiText) itemNameLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setUiText(this.title, itemNameUiText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setItem((app.ui.listitem.MessageHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

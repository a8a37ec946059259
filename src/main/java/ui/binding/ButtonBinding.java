/*
 * Binds a DialogViewModel to a single MaterialButton: the item's title LiveData becomes the button
 * text, and a click runs the item's action callback. Setters and LiveData callbacks only OR bits
 * into dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object lock and pushes the values to the view. Bit 0x1 marks a title change, 0x2 a new item
 * and 0x4 a full refresh, and only a full refresh attaches the click listener.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import text.search.BindingAdapters;
import clicklisteners.PositionClickListener;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import status.model.DialogViewModel;
import app.text.UiText;

public final class ButtonBinding extends ItemBaseBinding implements PositionClickListener.PositionClickCallback {

    public final MaterialButton cancel;


    public final PositionClickListener mCallback12;


    /**
     * Starts at -1 only until the constructor's invalidateAll sets it to 0x4; every read and write
     * in this class goes through synchronized(this).
     */
    public long dirtyFlags = -1L;

    public ButtonBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
             root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ButtonBinding(DataBindingComponent bindingComponent,
                            View root,
                            Object[] bindings) {
        super(bindingComponent,root);
        this.cancel = (MaterialButton)bindings[0];
        this.cancel.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // The id 1 comes back as sourceLb in onPositionClicked, which ignores it because the
        // button is the only click source.
        this.mCallback12 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops older bits, which loses nothing because 0x4
                // falls inside the 0x7 mask and so refreshes the title too.
                dirtyFlags = 0x4L;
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
    public final void setItem(DialogViewModel Item) {
        this.item = Item;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemTitle((LiveData<UiText>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemTitle(LiveData<UiText> ItemTitle, int fieldId) {
        // 0 stands for "all properties changed"
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a change that arrives while
            // bindings run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UiText itemTitle = null;
        DialogViewModel Item = item;
        LiveData<UiText> ItemTitle1 = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (Item != null) {
                    ItemTitle1 = Item.title;
                }
                // Re-registering slot 0 on each pass moves observation to the current item's title
                // LiveData, or drops it when the item or its title is null; onFieldChange receives
                // callbacks under the same slot number.
                updateLiveDataRegistration(0, ItemTitle1);


                if (ItemTitle1 != null) {
                    itemTitle = ItemTitle1.getValue();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.cancel.setOnClickListener(this.mCallback12);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setUiText(this.cancel, itemTitle);
        }
    }

    @Override
    public final void onPositionClicked(int sourceLb) {
        DialogViewModel Item = item;
        DialogViewModel.ActionCallback itemActionGetValue = null;

        if(Item != null) {

            // Nothing happens when the item or the action's current value is null.
            itemActionGetValue = (DialogViewModel.ActionCallback) Item.action.getValue();
            if(itemActionGetValue != null) {

                itemActionGetValue.onClick();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setItem((DialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a MessageUiModel to a single TextView: the item's messageData LiveData supplies the text,
 * and its titleColor and verticalPadding set the view's background color and vertical padding.
 * Only messageData is observed, in slot 0 with bit 0x1; a new item sets 0x2 and a full refresh
 * sets 0x4. The text is refreshed under any of the three bits, while the color and padding are
 * reapplied only for a new item or a full refresh.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import text.search.BindingAdapters;
import com.sysazo.local.sysazo.R;
import app.ui.listitem.MessageUiModel;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.util.UtilsKt;

public final class TextItemBinding extends TextBaseBinding {
    public long dirtyFlags = -1L;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent,
             root, (TextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
    }

    private TextItemBinding(DataBindingComponent bindingComponent,
                            View root,
                            TextView title) {
        super(bindingComponent,root,title);
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both the 0x7 and 0x6 masks, so the first pass applies text,
                // color and padding.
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
    public final void setItem(MessageUiModel Item) {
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
                return onChangeItemMessageData((LiveData<UiText>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemMessageData(LiveData<UiText> ItemMessageData, int fieldId) {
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        UiText itemMessageData = null;
        MessageUiModel Item = item;
        ColorValue itemTitleColor = null;
        LiveData<UiText> ItemMessageData = null;
        DimensionValue itemVerticalPadding = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (Item != null) {
                    ItemMessageData = Item.messageData;
                }
                // Slot 0 follows the current item's messageData, or is cleared when there is no
                // item or no LiveData.
                updateLiveDataRegistration(0, ItemMessageData);


                if (ItemMessageData != null) {
                    itemMessageData = ItemMessageData.getValue();
                }
                // titleColor and verticalPadding are plain fields, so a messageData change alone
                // does not reread them; changing them needs setItem or invalidateAll.
                if ((dirtyFlags & 0x6L) != 0) {

                        if(Item != null) {
                            itemTitleColor = Item.titleColor;
                            itemVerticalPadding = Item.verticalPadding;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // titleColor is applied as the view's background color, not its text color.
            UtilsKt.setBackgroundColorFrom(this.titleView, itemTitleColor);
            UtilsKt.setVerticalPadding(this.titleView, itemVerticalPadding);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.setUiText(this.titleView, itemMessageData);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setItem((MessageUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

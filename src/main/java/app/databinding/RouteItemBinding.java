/*
 * Shows one route annotation row: the item's main text in nameText and its end text in valueText,
 * with valueText hidden whenever the end text is null. Setting the item marks bit 0x1 and requests
 * a rebind, and executeBindings then reads both texts and applies them together. No field inside
 * the item is observed, so changes to it after binding appear only when an item is set again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteItemBinding extends app.databinding.ItemBinding {

    /**
     * Bit 0x1 is the item variable and 0x2 a full refresh; both pass the 0x3 mask, so either one
     * re-applies all three view updates.
     */
    public long mDirtyFlags = -1L;
    // views
    public final android.widget.TextView nameText;
    public final android.widget.TextView valueText;

    public RouteItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private RouteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        root.setTag(com.sysazo.local.sysazo.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
    public final void setItemData(@Nullable app.route.summary2.RouteAnnotationItemUiModel ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered here, so every change report is declined and causes no
        // rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItemData((app.route.summary2.RouteAnnotationItemUiModel) variable);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.text.UiText itemDataEndText = null;
        boolean valueTextEndTextNotNull = false;
        app.route.summary2.RouteAnnotationItemUiModel itemData = mItemData;
        app.text.UiText itemDataMainText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both texts null, so nameText is given null text and valueText
                // is hidden.
                if (itemData != null) {
                    // read itemData.mainText
                    itemDataMainText = itemData.mainText;
                    // read itemData.endText
                    itemDataEndText = itemData.endText;
                }


                // read itemData.endText != null
                valueTextEndTextNotNull = (itemDataEndText) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            text.search.BindingAdapters.setText(this.nameText, itemDataMainText);
            // Visibility and text are written in the same pass, so a row reused for an item with
            // no end text hides the old value rather than showing it.
            ViewExtensionsKt.setVisible(this.valueText, valueTextEndTextNotNull);
            text.search.BindingAdapters.setText(this.valueText, itemDataEndText);
        }
    }
}

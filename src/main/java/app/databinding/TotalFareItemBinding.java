/*
 * Shows one article card: title and registration date as text, and an image loaded from the item's
 * image path into iconView. Setting the item marks bit 0x1 and a full refresh uses 0x2.
 * executeBindings reads all three fields and applies them together whenever either bit is set. The
 * item's fields are not observed, so later changes to them appear only when an item is set again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TotalFareItemBinding extends app.databinding.ActionItemBinding {

    /**
     * Bit 0x1 is the item variable and 0x2 a full refresh; -1 marks everything dirty until the
     * constructor's invalidateAll sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public TotalFareItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: a CardView in slot 0 and the three bound views in slots 1 to 3, with no view
        // looked up by id alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private TotalFareItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.subtitleText.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        ((androidx.cardview.widget.CardView) bindings[0]).setTag(null);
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
    public final void setItemData(@Nullable app.maptop.around.ArticleItemUiModel ItemData) {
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
            setItemData((app.maptop.around.ArticleItemUiModel) variable);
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
        java.lang.String itemDataRegisterDate = null;
        java.lang.String itemDataImagePath = null;
        app.maptop.around.ArticleItemUiModel itemData = mItemData;
        java.lang.String itemDataTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item sends null to all three views, so a reused card is cleared rather
                // than keeping the previous article.
                if (itemData != null) {
                    // read itemData.title
                    itemDataTitle = itemData.title;
                    // read itemData.registerDate
                    itemDataRegisterDate = itemData.registerDate;
                    // read itemData.imagePath
                    itemDataImagePath = itemData.imagePath;
                }
        }
        // Both bits pass 0x3, so a new item and a full refresh both re-apply all three views.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, itemDataRegisterDate);
            app.util3.AppUtils.loadImage(this.iconView, itemDataImagePath, null);
            TextViewBindingAdapter.setText(this.titleText, itemDataTitle);
        }
    }
}

/*
 * Binds a list item with an image and two text views to a
 * PoiDetailSummaryMarketPlaceTopicItemUiModel. setItem and invalidateAll set a dirty bit and
 * request a rebind. executeBindings then copies the model's plain fields into the views in one
 * pass. Nothing here is observed, so any set bit in 0x3 refreshes everything.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

public final class ItemInfoBinding extends PoiDetailSummaryMarketPlaceTopicItemBinding {

    public ItemInfoBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots: root 0, subtitle view 1, title view 2, image 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the image, 2 the title view and 1 the subtitle view; a cast throws if the
        // layout puts another view type there.
        super(bindingComponent, root, (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding(root) returns it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. Like the item bit 0x1, it lies in the 0x3 mask that
                // executeBindings tests.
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
        // No observable fields are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((poi.detail.summary.PoiDetailSummaryMarketPlaceTopicItemUiModel) variable);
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
        poi.detail.summary.PoiDetailSummaryMarketPlaceTopicItemUiModel item = this.item;
        String itemText = null;
        boolean itemShowTitle = false;
        String itemTitle = null;
        boolean itemShowText = false;
        boolean itemImagePathNotNull = false;
        String itemImagePath = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item every value stays null or false, so the views receive null text and
            // false visibility flags.
            if (item != null) {
                // read item.text
                itemText = item.text;
                // read item.showTitle
                itemShowTitle = item.showTitle;
                // read item.title
                itemTitle = item.title;
                // read item.showText
                itemShowText = item.showText;
                // read item.imagePath
                itemImagePath = item.imagePath;
            }
            // read item.imagePath != null
            itemImagePathNotNull = (itemImagePath) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.imageView, itemImagePathNotNull);
            // The load is requested even when the path is null.
            app.util3.AppUtils.loadRoundedImage(this.imageView, itemImagePath, null, null, null);
            // item.text goes to titleView under the showText flag, and item.title goes to
            // subtitleView under showTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, itemText);
            com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.titleView, itemShowText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, itemTitle);
            com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt.setVisible(this.subtitleView, itemShowTitle);
        }
    }
    @Override
    public final void setItem(poi.detail.summary.PoiDetailSummaryMarketPlaceTopicItemUiModel Item) {
        // Sets bit 0x1 and leaves the view updates to the scheduled rebind.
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

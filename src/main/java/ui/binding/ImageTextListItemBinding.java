/*
 * Binds a TimetableBookmarkItemUiModel to a list row with an icon, a name view, a number view and
 * an arrow image. setItem stores the item, sets dirty bit 1 and requests a rebind; invalidateAll
 * sets bit 2. executeBindings takes and clears the flags under the lock and, when either bit is
 * set, reads the item's fields and writes them all to the views. A null item passes null or false
 * for every field, which hides the name view and the arrow.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.list.TimetableBookmarkItemUiModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import text.search.BindingAdapters;

/**
 * Binding for a list item with an icon, texts and an optional arrow.
 */
@SuppressWarnings("unchecked")
public final class ImageTextListItemBinding extends TimetableBookmarkItemBinding {

    /**
     * Dirty flags of the pending bindings.
     */
    public long dirtyFlags = -1L;

    public ImageTextListItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // Five slots with no includes and no id-only views: index 0 is the root ConstraintLayout
        // and 1 to 4 are the row's views.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 5, null, null));
    }

    private ImageTextListItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent,
                root,
                (ImageView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (ImageView) bindings[4]);
        mIconView.setTag(null);
        mNameView.setTag(null);
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        mNumberView.setTag(null);
        mArrowView.setTag(null);
        // Registers this binding on the root view so it can later be found from that view.
        root.setTag(R.id.dataBinding, this);

        // A full invalidation up front makes the first executeBindings populate the row.
        invalidateAll();
    }

    @Override
    public final void setItem(TimetableBookmarkItemUiModel item) {
        // Stores the item, then ORs in bit 1 under the lock so a concurrent invalidateAll flag is
        // not lost.
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // 40 is the item variable's id, matching setVariable.
        notifyPropertyChanged(40);
        requestRebind();
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final TimetableBookmarkItemUiModel item = mItem;

        // The name view's visibility depends only on whether subText is non-null, so an item with
        // no subText hides that view whatever else it holds.
        final boolean itemSubTextNotNull = ((dirtyFlags & 3) != 0) ? ((item != null   ? item.subText : null) != (null)) : false;
        // read item.linkIcon
        final DrawableValue itemLinkIcon = ((dirtyFlags & 3) != 0) ? item != null   ? item.linkIcon : null : null;
        // read item.showFilterIcon
        final boolean itemShowFilterIcon = ((dirtyFlags & 3) != 0) ? item != null   ? item.showFilterIcon : false : false;
        // read item.nodeName
        final String itemDisplayName = ((dirtyFlags & 3) != 0) ? item != null   ? item.nodeName : null : null;
        // read item.subText
        final UiText itemSubText = ((dirtyFlags & 3) != 0) ? item != null   ? item.subText : null : null;

        // 3 covers bit 1 (new item) and bit 2 (full invalidation); both cases rewrite all five
        // view properties.
        if ((dirtyFlags & 3) != 0) {
            AppUtils.setDrawableImage(this.mIconView, itemLinkIcon);
            ViewExtensionsKt.setVisible(this.mNameView, itemSubTextNotNull);
            BindingAdapters.setUiText(this.mNameView, itemSubText);
            // nodeName goes to the number view while the name view shows subText.
            TextViewBindingAdapter.setText(this.mNumberView, itemDisplayName);
            // The arrow's visibility follows showFilterIcon alone.
            ViewExtensionsKt.setVisible(this.mArrowView, itemShowFilterIcon);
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
            // Assigning bit 2 outright is enough, since executeBindings treats bits 1 and 2 alike.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false.
        if (40 == variableId) {
            setItem((TimetableBookmarkItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

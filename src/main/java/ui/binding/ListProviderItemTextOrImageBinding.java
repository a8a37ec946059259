/*
 * Binds a ListItemContent to a row with an icon, a title, a subtitle and an extra title text, laid
 * out around a barrier that is only looked up by id. Dirty bit 1 marks a new item and bit 2 a full
 * invalidation. executeBindings clears the flags under the lock and, when either bit is set,
 * copies the item's fields to the views. The icon and title each hide when their value is null,
 * and the extra text's visibility follows titleTextVisible rather than any text.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.listitem.ListItemContent;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import text.search.BindingAdapters;

/**
 * Binding for the list provider item that shows a text or an image.
 */
@SuppressWarnings("unchecked")
public final class ListProviderItemTextOrImageBinding extends ImageTitleBinding {

    // Views
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The barrier sits at slot 5; it is found by id only and never receives data.
        viewIds.put(R.id.list_provider_item_text_or_image_barrier, 5);
    }

    public final TextView titleText;

    /**
     * Dirty flags of the pending bindings.
     */
    public long dirtyFlags = -1L;

    public ListProviderItemTextOrImageBinding(DataBindingComponent dataBindingComponent, View root) {
        // Six slots and no includes: index 0 is the root ConstraintLayout, 1 to 4 are the
        // data-bound views and 5 is the barrier.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, null, viewIds));
    }

    private ListProviderItemTextOrImageBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent,
                root,
                (ImageView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[1]);
        final Barrier barrier = (Barrier) bindings[5];
        mIconView.setTag(null);
        mTitleView.setTag(null);
        mSubtitleView.setTag(null);
        final ConstraintLayout layout = (ConstraintLayout) bindings[0];
        layout.setTag(null);
        // Slot 4 is held in this class's own field, and only its visibility is bound.
        titleText = (TextView) bindings[4];
        titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void setItem(ListItemContent item) {
        this.mItem = item;
        synchronized (this) {
            dirtyFlags |= 1;
        }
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
        final ListItemContent item = mItem;

        // A null item yields null values and false flags, so the icon, title and extra text all
        // hide and the title is neither clickable nor focusable.
        final UiText itemTitle = ((dirtyFlags & 3) != 0) ? item != null   ? item.title : null : null;
        final boolean itemTitleTextVisible = ((dirtyFlags & 3) != 0) ? (item != null   ? item.titleTextVisible : false) : false;
        final UiText itemSubtitle = ((dirtyFlags & 3) != 0) ? item != null   ? item.subtitle : null : null;
        final boolean itemClickable = ((dirtyFlags & 3) != 0) ? item != null   ? item.clickable : false : false;
        final DrawableValue itemIcon = ((dirtyFlags & 3) != 0) ? item != null   ? item.icon : null : null;
        final ColorValue.AttributeColor itemTitleTextColor = ((dirtyFlags & 3) != 0) ? (item != null   ? item.titleTextColor : null) : null;

        // Visibility comes from null checks: an item with an icon but a null title shows the icon,
        // hides the title and still sets the subtitle.
        final boolean itemIconNotNull = ((dirtyFlags & 3) != 0) ? ((itemIcon) != (null)) : false;
        final boolean itemTitleNotNull = ((dirtyFlags & 3) != 0) ? ((itemTitle) != (null)) : false;

        if ((dirtyFlags & 3) != 0) {
            AppUtils.setDrawableImage(this.mIconView, itemIcon);
            ViewExtensionsKt.setVisible(this.mIconView, itemIconNotNull);
            // Clickable and focusable are set together from the same flag.
            this.mTitleView.setClickable(itemClickable);
            this.mTitleView.setFocusable(itemClickable);
            BindingAdapters.setTextColor(this.mTitleView, itemTitleTextColor);
            ViewExtensionsKt.setVisible(this.mTitleView, itemTitleNotNull);
            BindingAdapters.setUiText(this.mTitleView, itemTitle);
            BindingAdapters.setUiText(this.mSubtitleView, itemSubtitle);
            ViewExtensionsKt.setVisible(this.titleText, itemTitleTextVisible);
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
            // Bit 2 alone makes executeBindings rewrite every view, so it replaces any older
            // flags.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so change notifications never mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 40 is the item; any other id is rejected with false.
        if (40 == variableId) {
            setItem((ListItemContent) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

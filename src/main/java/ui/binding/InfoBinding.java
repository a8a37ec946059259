/*
 * Binds one ListContentIconTextItemData to an icon-text row: a label, left and right icons,
 * subtitle, value, a divider and start padding on the row container. setItem stores the item and
 * sets bit 0x1, and invalidateAll sets 0x2. executeBindings clears the flags under the lock and,
 * if either bit was set, copies every item field to its view. Nothing is observed, so
 * onFieldChange returns false and new data arrives only through setItem or setVariable.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import com.sysazo.local.sysazo.R;
import ui.list.ListContentIconTextItemData;
import text.search.BindingAdapters;

public final class InfoBinding extends AbstractInfoBinding {

    public long dirtyFlags = -1L;

    public final ConstraintLayout root;
    public final View divider;

    public InfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private InfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 container, 1 left icon, 2 value, 3 subtitle, 4 label, 5 right icon, 6 divider.
        super(bindingComponent, root,
            (TextView) bindings[4],
            (ImageView) bindings[1],
            (ImageView) bindings[5],
            (TextView) bindings[3],
            (TextView) bindings[2]
        );
        this.label.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.divider = (View) bindings[6];
        this.divider.setTag(null);
        this.subtitle.setTag(null);
        this.value.setTag(null);
        // Here root is the constructor parameter, the inflated view, not the root field assigned
        // from slot 0 above.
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
                // Assignment rather than OR, because 0x2 alone makes the combined mask 0x3 match
                // in executeBindings.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public final void setItem(ListContentIconTextItemData item) {
        // Bit 0x1 together with notifyPropertyChanged(40) matches the id that setVariable accepts.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an item set during binding schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListContentIconTextItemData item = this.item;
        boolean selectable = false;
        DimensionValue itemPaddingStartDimensionValue = null;
        DrawableValue itemTrailingIconDrawableValue = null;
        DrawableValue itemIconDrawableValue = null;
        UiText itemSubtextUiText = null;
        String itemText = null;
        UiText itemTitleUiText = null;
        boolean itemTrailingIconJavaLangObjectNull = false;
        boolean itemTextJavaLangObjectNull = false;

        // Both bits lead to the same work, so every rebind re-applies all fields. With a null
        // item, text and icons are cleared, the label, right icon and divider are hidden, and
        // padding gets a null value.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    selectable = item.selectable;
                    itemText = item.text;
                    itemTrailingIconDrawableValue = item.trailingIcon;
                    itemPaddingStartDimensionValue = item.paddingStart;
                    itemTitleUiText = item.title;
                    itemIconDrawableValue = item.icon;
                    itemSubtextUiText = item.subtext;
                }
                // The label is shown only when text is non-null, and the right icon only when
                // trailingIcon is non-null; the left icon has no visibility rule.
                itemTextJavaLangObjectNull = (itemText) != (null);
                itemTrailingIconJavaLangObjectNull = (itemTrailingIconDrawableValue) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.label, itemText);
            ViewExtensionsKt.setVisible(this.label, itemTextJavaLangObjectNull);
            AppUtils.setDrawableImage(this.leftIcon, itemIconDrawableValue);
            AppUtils.setDrawableImage(this.rightIcon, itemTrailingIconDrawableValue);
            ViewExtensionsKt.setVisible(this.rightIcon, itemTrailingIconJavaLangObjectNull);
            UtilsKt.setPaddingStart(this.root, itemPaddingStartDimensionValue);
            // The divider follows selectable, while subtitle shows subtext and the value view
            // shows title.
            ViewExtensionsKt.setVisible(this.divider, selectable);
            BindingAdapters.setUiText(this.subtitle, itemSubtextUiText);
            BindingAdapters.setUiText(this.value, itemTitleUiText);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted; other ids return false so callers can try elsewhere.
        if (40 == variableId) {
            setItem((ListContentIconTextItemData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a TextListItemUiModel to a single TextView, applying caption text, text appearance with
 * color, alignment and bottom padding. setItem sets bit 0x1 and invalidateAll sets 0x2.
 * executeBindings takes and clears them under the lock and re-applies every field when either is
 * set. Nothing is observed, so onFieldChange returns false.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.ui.listitem.TextListItemUiModel;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;
import app.util.UtilsKt;

public final class TitleBinding extends TextValueBaseBinding {

    public long dirtyFlags = -1L;

    public TitleBinding(DataBindingComponent bindingComponent, View root) {
        // The only mapped slot, index 0, is passed straight to the base class as titleView.
        super(bindingComponent, root,
            (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.titleView.setTag(null);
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
                // 0x2 alone matches the 0x3 mask, so the first pass applies the item, or defaults
                // when none is set.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public final void setItem(TextListItemUiModel item) {
        // 40 is the only id setVariable routes here.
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
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        TextListItemUiModel item = this.item;
        UiText itemCaptionUiText = null;

        DimensionValue itemMarginTopDimensionValue = null;
        int itemTextAppearanceInt = 0;
        int itemTextAlignmentInt = 0;
        ColorValue itemTextColorColorValue = null;

        // A null item leaves appearance and alignment at 0 and the other values null, and these
        // are still applied below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    itemMarginTopDimensionValue = item.marginTop;
                    itemCaptionUiText = item.caption;
                    itemTextAppearanceInt = item.textAppearance;
                    itemTextAlignmentInt = item.textAlignment;
                    itemTextColorColorValue = item.textColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            UtilsKt.setPaddingBottom(this.titleView, itemMarginTopDimensionValue);
            BindingAdapters.setUiText(this.titleView, itemCaptionUiText);
            // Appearance and color go in one call, so the given color is set alongside the
            // appearance.
            BindingAdapters.setTextAppearance(this.titleView, itemTextAppearanceInt, itemTextColorColorValue);
            // View.setTextAlignment exists only from API 17, so on older builds the alignment
            // value is skipped.
            if(ViewDataBinding.getBuildSdkInt() >= 17) {
                this.titleView.setTextAlignment(itemTextAlignmentInt);
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted; other ids return false.
        if (40 == variableId) {
            setItem((TextListItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

/*
 * Binds a note list item from a PoiDetailSummaryNoteItemUiModel: the root layout's background, the
 * title and the subtitle text all come from the item. setItem stores the item and schedules a
 * rebind, and executeBindings then copies the three values onto the views in a single pass.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import poi.detail.summary.PoiDetailSummaryNoteItemUiModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import text.search.BindingAdapters;

public final class TextItemBinding extends SingleItemBaseBinding {

    /**
     * Bit 0x1 marks a new item and 0x2 a full invalidate; either one leads to the same full
     * update.
     */
    public long mDirtyFlags;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    public final TextView subtitleText;

    public TextItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots cover the root layout and the two text views, with no includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private TextItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        mDirtyFlags = -1L;

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void setItem(PoiDetailSummaryNoteItemUiModel item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same variable id that setVariable accepts for the item.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((PoiDetailSummaryNoteItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock means a setItem call during binding
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PoiDetailSummaryNoteItemUiModel vm = this.item;
        String text = null;
        DrawableValue bgDrawable = null;
        UiText title = null;
        // With a null item the three values stay null and are still applied below, so the views
        // lose the previous item's content.
        if ((dirtyFlags & 0x3) != 0 && vm != null) {
            bgDrawable = vm.backgroundDrawableSource;
            title = vm.title;
            text = vm.text;
        }
        if ((dirtyFlags & 0x3) != 0) {
            UtilsKt.applyBackgroundDrawable(this.rootLayout, bgDrawable);
            // The title is a UiText resolved by BindingAdapters, while the subtitle is a plain
            // String.
            BindingAdapters.setUiText(this.titleText, title);
            TextViewBindingAdapter.setText(this.subtitleText, text);
        }
    }
}

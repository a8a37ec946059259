/*
 * Binds a checkable list row from two independent variables. setItem sets bit 0x1, setViewModel
 * sets bit 0x2 and invalidateAll sets bit 0x4. executeBindings snapshots and clears the bits, then
 * uses mask 0x5 for the icon, the texts and their visibility, and mask 0x6 for the background
 * color and checked state. A full invalidation matches both masks, so the first pass after
 * construction writes every view.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lanrazo.edit.LanraZoListItemUiModel;
import app.text.ColorValue;
import app.ui.list.ListItemCheckUiModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.sysazo.local.sysazo.R;

public final class CheckItemBindingImpl extends CheckItemBinding  {

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    public CheckItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are no id-only views, so the lookup table is null. Six slots: 0 is the root, 1
        // checkBox, 2 imageView, 3 tertiaryText, 4 secondaryText and 5 primaryText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private CheckItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCheckBox) bindings[1], (ImageView) bindings[2], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox.setTag(null);
        this.imageView.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        this.tertiaryText.setTag(null);

        View view = root;
        view.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with 0x4 before requesting the first rebind.
        invalidateAll();
    }

    @Override
    public final void setViewModel(@Nullable ListItemCheckUiModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        // setVariable routes property id 6 to setViewModel and id 40 to setItem.
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setItem(@Nullable LanraZoListItemUiModel Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller can tell that the variable does not belong to
        // this layout.
        if (6 == variableId) {
            setViewModel((ListItemCheckUiModel) variable);
        } else if (40 == variableId) {
            setItem((LanraZoListItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Bits set by a setter while this method runs are kept for the next pass, because the
            // read and the reset share one lock.
            this.dirtyFlags = 0L;
        }

        String itemTertiaryText = null;
        boolean itemIsTertiaryTextVisible = false;
        String itemPrimaryText = null;
        boolean itemIsPrimaryTextVisible = false;
        String itemSecondaryText = null;
        boolean itemIsSecondaryTextVisible = false;
        LanraZoListItemUiModel item = this.mItem;
        int itemHeaderIconRes = 0;
        ListItemCheckUiModel viewModel = this.mViewModel;
        boolean viewModelIsChecked = false;
        ColorValue viewModelBackgroundColor = null;
        // Worked case: after only setItem the flags are 0x1. Since 0x1 & 0x5 is nonzero, the item
        // fields are read; since 0x1 & 0x6 is zero, the check box and background stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves every text null, every visibility flag false and the icon id at
            // 0.
            if (item != null) {
                itemTertiaryText = item.note;
                itemPrimaryText = item.name;
                itemHeaderIconRes = item.iconRes;
                itemIsSecondaryTextVisible = item.hasAddress;
                itemIsPrimaryTextVisible = item.hasName;
                itemSecondaryText = item.address;
                itemIsTertiaryTextVisible = item.hasNote;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelIsChecked = viewModel.checked;
                viewModelBackgroundColor = viewModel.backgroundColor;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model passes a null ColorValue and unchecks the box.
            UtilsKt.setBackgroundColorFrom(this.rootLayout, viewModelBackgroundColor);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelIsChecked);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            AppUtils.setImageResourceIfNotNull(this.imageView, itemHeaderIconRes);
            TextViewBindingAdapter.setText(this.primaryText, itemPrimaryText);
            // Each text is set before its visibility is applied. Visibility comes from the model's
            // hasName, hasAddress and hasNote flags, not from whether the text is null.
            ViewExtensionsKt.setVisible(this.primaryText, itemIsPrimaryTextVisible);
            TextViewBindingAdapter.setText(this.secondaryText, itemSecondaryText);
            ViewExtensionsKt.setVisible(this.secondaryText, itemIsSecondaryTextVisible);
            TextViewBindingAdapter.setText(this.tertiaryText, itemTertiaryText);
            ViewExtensionsKt.setVisible(this.tertiaryText, itemIsTertiaryTextVisible);
        }
    }
}

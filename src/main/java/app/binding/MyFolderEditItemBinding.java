/*
 * Binds a MyFolderEditItemUiModel to one folder-edit row: background color, check box, two texts,
 * action button and start icon. setViewModel stores the model, marks bit 1 and requests a rebind;
 * executeBindings copies the model's fields in one pass. canEdit decides how the row behaves. When
 * it is true, the row is clickable and focusable and the check box and action button show;
 * otherwise only the start icon shows. Nothing is observed, so onFieldChange always returns false.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lanrazo.historyedit.MyFolderEditItemUiModel;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import text.search.BindingAdapters;

public final class MyFolderEditItemBinding extends CheckBoxBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * The root ConstraintLayout, which takes the background color and the clickable and focusable
     * state.
     */
    public final ConstraintLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The handle view is found by id into slot 6 and only passed to the superclass; no value
        // is bound to it.
        sparseIntArray.put(R.id.my_folder_edit_item_handle, 6);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is stored; other ids return false.
        if (40 == variableId) {
            setViewModel((MyFolderEditItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        MyFolderEditItemUiModel myFolderEditItemUiModel = this.mViewModel;
        // Mask 3 means a new model (1) or a full invalidation (2).
        long changed = dirtyFlags & 3;
        ColorValue colorValue = null;
        boolean canEdit = false;
        String folderName = null;
        boolean isChecked = false;
        UiText uiText = null;
        boolean notEditable = false;
        if (changed != 0) {
            // With a null model, every value keeps its default: no color, unchecked, not editable
            // and null texts.
            if (myFolderEditItemUiModel != null) {
                colorValue = myFolderEditItemUiModel.backgroundColor;
                canEdit = myFolderEditItemUiModel.canEdit;
                folderName = myFolderEditItemUiModel.folderName;
                isChecked = myFolderEditItemUiModel.isChecked;
                uiText = myFolderEditItemUiModel.countText;
            }
            // The start icon uses the inverse of canEdit, so the icon and the check-box-and-button
            // pair are never shown together.
            notEditable = !canEdit;
        }
        if (changed != 0) {
            // Example: canEdit true makes the row clickable and focusable, shows the check box and
            // action button, and hides the start icon; canEdit false reverses each of these.
            UtilsKt.setBackgroundColorFrom(this.mboundView0, colorValue);
            this.mboundView0.setClickable(canEdit);
            this.mboundView0.setFocusable(canEdit);
            CompoundButtonBindingAdapter.setChecked(this.checkBox, isChecked);
            ViewExtensionsKt.setVisible(this.checkBox, canEdit);
            // The count text goes through the UiText adapter, while the folder name is a plain
            // string set on messageText.
            BindingAdapters.setUiText(this.titleText, uiText);
            ViewExtensionsKt.setVisible(this.actionButton, canEdit);
            ViewExtensionsKt.setVisible(this.startIcon, notEditable);
            TextViewBindingAdapter.setText(this.messageText, folderName);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 2, which lies in mask 3, so the next pass rebinds every
            // view.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public MyFolderEditItemBinding(DataBindingComponent bindingComponent, View view) {
        // Seven slots are mapped; slot 0 is the root and slot 6 the handle found by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, sViewsWithIds));
    }

    private MyFolderEditItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (MaterialCheckBox) bindings[1], (TextView) bindings[4], (MaterialButton) bindings[5], (ImageView) bindings[2], (ImageView) bindings[6], (TextView) bindings[3]);
        // All bits are set here, then narrowed by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.checkBox.setTag(null);
        this.titleText.setTag(null);
        this.actionButton.setTag(null);
        this.startIcon.setTag(null);
        this.messageText.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // app.binding.CheckBoxBinding
    public final void setViewModel(MyFolderEditItemUiModel myFolderEditItemUiModel) {
        this.mViewModel = myFolderEditItemUiModel;
        synchronized (this) {
            // Bit 1 lies in mask 3, so all fields are rebound on the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
}

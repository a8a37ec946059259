/*
 * Binds one list row to a RouteOrderSettingItemUiModel. It shows the name and description text, a
 * background color, a checked state, and the visibility of two icons, a label and the checkbox. It
 * has a single variable, id 40 (dirty bit 1), plus an initial-bind bit 2. executeBindings copies
 * the model's fields in one snapshot and applies them whenever either bit is set. It observes no
 * LiveData, so only setViewModel or invalidateAll cause a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.route.order.RouteOrderSettingItemUiModel;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class AreaRideRecordItemBinding extends MapInfoBinding {
    public long dirtyFlags;
    public final ConstraintLayout rootLayout;
    public final ImageView iconImage;
    public final AppCompatCheckBox selectCheckBox;

    public AreaRideRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        // Seven slots with no includes or id-only views. Slots 0 to 2 become this class's own
        // fields, and 3 to 6 go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private AreaRideRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[3], (ImageView) bindings[6], (TextView) bindings[4]);
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        ImageView imageView = (ImageView) bindings[1];
        this.iconImage = imageView;
        imageView.setTag(null);
        AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[2];
        this.selectCheckBox = checkBox;
        checkBox.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.valueView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(RouteOrderSettingItemUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // 40 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is refused, so the caller learns that the layout has no such variable.
        if (40 == variableId) {
            setViewModel((RouteOrderSettingItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RouteOrderSettingItemUiModel viewModel = this.viewModel;
        // 3 is bits 1 and 2, so both a new model and the initial pass trigger the full row bind.
        long viewModelDirty = dirty & 3;
        // Starts as null so a missing model clears the background. The else branch below sets
        // every other field to null or false.
        ColorValue viewModelBackgroundColor = null;
        UiText viewModelDescription;
        boolean viewModelShowPremiumIcon;
        boolean viewModelSelected;
        UiText viewModelName;
        boolean viewModelShowHandleIcon;
        boolean viewModelIsNotPremium;
        boolean viewModelShowNewLabel;
        // With a null model on a dirty pass, every toggled view is hidden, the box is unchecked
        // and both texts are bound to null.
        if (viewModelDirty != 0 && viewModel != null) {
            viewModelBackgroundColor = viewModel.backgroundColor;
            viewModelDescription = viewModel.description;
            viewModelShowPremiumIcon = viewModel.showPremiumIcon;
            viewModelSelected = viewModel.selected;
            viewModelName = viewModel.name;
            viewModelShowHandleIcon = viewModel.showHandleIcon;
            viewModelIsNotPremium = viewModel.isNotPremium;
            viewModelShowNewLabel = viewModel.showNewLabel;
        } else {
            viewModelName = null;
            viewModelShowPremiumIcon = false;
            viewModelShowNewLabel = false;
            viewModelSelected = false;
            viewModelShowHandleIcon = false;
            viewModelIsNotPremium = false;
            viewModelDescription = null;
        }
        if (viewModelDirty != 0) {
            UtilsKt.setBackgroundColorFrom(this.rootLayout, viewModelBackgroundColor);
            ViewExtensionsKt.setVisible(this.iconImage, viewModelShowPremiumIcon);
            CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, viewModelSelected);
            // Visibility and checked state come from different flags: a non-premium row shows the
            // box, and the checked state is applied even while it is hidden.
            ViewExtensionsKt.setVisible(this.selectCheckBox, viewModelIsNotPremium);
            BindingAdapters.bindText(this.titleView, viewModelName);
            BindingAdapters.bindText(this.subtitleView, viewModelDescription);
            ViewExtensionsKt.setVisible(this.iconView, viewModelShowHandleIcon);
            ViewExtensionsKt.setVisible(this.valueView, viewModelShowNewLabel);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is enough for a full bind because it falls inside mask 3.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // No LiveData or observable is registered, so there are never field changes to handle.
        return false;
    }
}

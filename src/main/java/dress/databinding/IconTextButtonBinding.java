/*
 * Binds one dress management list row from a DressManageListItemUiModel. setViewModel sets a dirty
 * bit and requests a rebind, and executeBindings reads every model field and resolves ColorValue
 * colors against the root view's context. It then writes text, colors, text appearances and
 * visibility to the views in one pass. The action button is shown and styled only when the model
 * has an actionButtonStyle, and each date's text view is shown only when that date is present. The
 * included back-up button shares invalidation, pending checks and the lifecycle owner with this
 * binding.
 */
package dress.databinding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.dress4.DressManageListItemUiModel;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import calvolia.DressActionButtonStyle;
import text.search.BindingAdapters;
import ui.binding.ViewStateBindingBase;

public final class IconTextButtonBinding extends IconTextButtonBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    static {
        // Nine mapped views; the root at index 0 includes vertical_icon_text_button, whose binding
        // lands at index 8.
        INCLUDES = new ViewDataBinding.IncludedLayouts(9);
        INCLUDES.setIncludes(
            0, new String[]{"vertical_icon_text_button"}, new int[]{8}, new int[]{R.layout.vertical_icon_text_button});
    }

    public IconTextButtonBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, INCLUDES, null));
    }

    // the views are looked up once and shared by the super call and the field setup
    private IconTextButtonBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Array indices follow the layout's order, so label takes index 5 and badge index 3 rather
        // than their order in the constructor.
        super(bindingComponent, root,
            (MaterialButton) bindings[6],
            (ViewStateBindingBase) bindings[8],
            (ImageView) bindings[1],
            (TextView) bindings[5],
            (TextView) bindings[4],
            (TextView) bindings[2],
            (TextView) bindings[3],
            (View) bindings[7]);
        button.setTag(null);
        setContainedBinding(includedButton);
        icon.setTag(null);
        label.setTag(null);
        subtitle.setTag(null);
        caption.setTag(null);
        badge.setTag(null);
        divider.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable final DressManageListItemUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses variable id 40, the id setVariable routes here.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((DressManageListItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final DressManageListItemUiModel viewModelObject = this.viewModel;
        boolean viewModelShowDefaultImage = false;
        int viewModelExpireTextColorResolveColorThisMRootGetContext = 0;
        Integer viewModelEndTextAppearanceRes = null;
        ColorValue viewModelExpireTextColor = null;
        DressActionButtonStyle viewModelActionButtonStyle = null;
        ColorValue viewModelActionButtonStyleTextColor = null;
        boolean viewModelShowNowApplyingLabel = false;
        UiText viewModelExpireDate = null;
        UiText viewModelEndDate = null;
        ColorValue viewModelEndTextColor = null;
        Integer viewModelExpireTextAppearanceRes = null;
        int viewModelEndTextColorResolveColorThisMRootGetContext = 0;
        boolean viewModelShowBackUpButton = false;
        UiText viewModelName = null;
        boolean viewModelExpireDateNotNull = false;
        boolean viewModelEndDateNotNull = false;
        ColorValue viewModelActionButtonStyleSurfaceColor = null;
        UiText viewModelActionButtonStyleText = null;
        boolean viewModelActionButtonStyleSet = false;
        ColorValue viewModelActionButtonStyleStrokeColor = null;
        int viewModelActionButtonStyleStrokeColorResolveColorThisMRootGetContext = 0;

        // Runs for a new model (0x2) or a full invalidate (0x4); a change inside the included
        // button (0x1) falls outside the mask and rebinds nothing here.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model every value keeps its default, so the button, icon, label,
            // subtitle, caption, back-up button and divider all end up hidden.
            if (viewModelObject != null) {
                // read viewModel.expireTextColor
                viewModelExpireTextColor = viewModelObject.expireTextColor;
                // read viewModel.endTextAppearanceRes
                viewModelEndTextAppearanceRes = viewModelObject.endTextAppearanceRes;
                // read viewModel.actionButtonStyle
                viewModelActionButtonStyle = viewModelObject.actionButtonStyle;
                // read viewModel.showNowApplyingLabel
                viewModelShowNowApplyingLabel = viewModelObject.showNowApplyingLabel;
                // read viewModel.expireDate
                viewModelExpireDate = viewModelObject.expireDate;
                // read viewModel.name
                viewModelName = viewModelObject.name;
                // read viewModel.endTextColor
                viewModelEndTextColor = viewModelObject.endTextColor;
                // read viewModel.expireTextAppearanceRes
                viewModelExpireTextAppearanceRes = viewModelObject.expireTextAppearanceRes;
                // read viewModel.showDressDefaultImage
                viewModelShowDefaultImage = viewModelObject.showDressDefaultImage;
                // read viewModel.showBackUpButton
                viewModelShowBackUpButton = viewModelObject.showBackUpButton;
                // read viewModel.endDate
                viewModelEndDate = viewModelObject.endDate;
            }

            // A missing color resolves to 0; the end text color and the stroke color below default
            // to 0 the same way, since they are resolved only when present.
            viewModelExpireTextColorResolveColorThisMRootGetContext = viewModelExpireTextColor != null
                                                                      ? viewModelExpireTextColor.resolveColor(getRoot().getContext()) : 0;

            // Text color and text are read only from a non-null style; otherwise both stay null
            // for the adapters below.
            if (viewModelActionButtonStyle != null) {
                // read viewModel.actionButtonStyle.textColor
                viewModelActionButtonStyleTextColor = viewModelActionButtonStyle.textColor;
                // read viewModel.actionButtonStyle.text
                viewModelActionButtonStyleText = viewModelActionButtonStyle.text;
            }

            // viewModel.expireDate != null
            viewModelExpireDateNotNull = viewModelExpireDate != null;

            // viewModel.endDate != null
            viewModelEndDateNotNull = viewModelEndDate != null;

            if (viewModelEndTextColor != null) {
                viewModelEndTextColorResolveColorThisMRootGetContext = viewModelEndTextColor.resolveColor(getRoot().getContext());
            }

            // This flag alone decides the button's visibility.
            viewModelActionButtonStyleSet = viewModelActionButtonStyle != null;
            if (viewModelActionButtonStyle != null) {
                // read viewModel.actionButtonStyle.strokeColor
                viewModelActionButtonStyleStrokeColor = viewModelActionButtonStyle.strokeColor;
                // read viewModel.actionButtonStyle.surfaceColor
                viewModelActionButtonStyleSurfaceColor = viewModelActionButtonStyle.surfaceColor;
            }

            if (viewModelActionButtonStyleStrokeColor != null) {
                viewModelActionButtonStyleStrokeColorResolveColorThisMRootGetContext = viewModelActionButtonStyleStrokeColor.resolveColor(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapters.setTextColor(this.button, viewModelActionButtonStyleTextColor);
            BindingAdapters.setBackgroundTint(this.button, viewModelActionButtonStyleSurfaceColor);
            ViewExtensionsKt.setVisible(this.button, viewModelActionButtonStyleSet);
            BindingAdapters.setText(this.button, viewModelActionButtonStyleText);
            // ColorStateList.valueOf wraps the single resolved color, so with no stroke color the
            // button gets a state list of color 0, which is fully transparent.
            this.button.setStrokeColor(ColorStateList.valueOf(viewModelActionButtonStyleStrokeColorResolveColorThisMRootGetContext));
            // The included button's root and the divider both follow showBackUpButton, so they
            // appear and disappear together.
            ViewExtensionsKt.setVisible(this.includedButton.getRoot(), viewModelShowBackUpButton);
            ViewExtensionsKt.setVisible(this.icon, viewModelShowDefaultImage);
            ViewExtensionsKt.setVisible(this.label, viewModelEndDateNotNull);
            BindingAdapters.setText(this.label, viewModelEndDate);
            // The explicit setTextColor comes after the appearance call, so the resolved color is
            // the last one written to the label.
            BindingAdapters.setTextAppearance(this.label, viewModelEndTextAppearanceRes, null);
            this.label.setTextColor(viewModelEndTextColorResolveColorThisMRootGetContext);
            ViewExtensionsKt.setVisible(this.subtitle, viewModelExpireDateNotNull);
            BindingAdapters.setText(this.subtitle, viewModelExpireDate);
            BindingAdapters.setTextAppearance(this.subtitle, viewModelExpireTextAppearanceRes, null);
            this.subtitle.setTextColor(viewModelExpireTextColorResolveColorThisMRootGetContext);
            ViewExtensionsKt.setVisible(this.caption, viewModelShowNowApplyingLabel);
            BindingAdapters.setText(this.badge, viewModelName);
            ViewExtensionsKt.setVisible(this.divider, viewModelShowBackUpButton);
        }
        // Runs the included button's pending bindings after its root visibility was set above.
        ViewDataBinding.executeBindingsOn(includedButton);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has any bit set or the included button has its own pending work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x4, which the 0x6 mask includes, so the next pass rewrites
            // every view.
            mDirtyFlags = 0x4L;
        }
        includedButton.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local id 0, the included button, is handled; its handler accepts field id 0 and
        // sets bit 0x1.
        switch (localFieldId) {
            case 0 : {
                return onChangeIncludedButton((ViewStateBindingBase) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeIncludedButton(final ViewStateBindingBase IncludedButton, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included button gets the same owner so its LiveData registrations use it too.
        includedButton.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Although declared last, it is still set to -1 before the constructor body runs, and the
     * constructor's invalidateAll then sets it to 0x4. Bit 0x1 marks an included button change,
     * 0x2 a new model and 0x4 a full invalidate.
     */
    public long mDirtyFlags = -1L;
}

/*
 * Binds a ListItemConfig to a row made of a label TextView and an action MaterialButton inside a
 * coloured ConstraintLayout. Taps on an enabled button go to the config's DismissListener. setItem
 * sets dirty bit 1 and invalidateAll sets bit 2. executeBindings resolves every ColorValue against
 * the root view's context and then writes all views at once. Bits 4 and 8 exist only in
 * executeBindings's local copy, where they choose the source of the label's text color.
 */
package ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ViewBindingAdapter;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.ui.listitem.ListItemConfig;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import clicklisteners.PositionClickListener;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;

public final class MaterialButtonTextBinding extends ButtonTextBinding implements PositionClickListener.PositionClickCallback {
    public final ConstraintLayout rootLayout;
    public final PositionClickListener clickListener;
    /**
     * Bits held here are only 1 (new item) and 2 (full rebind); bits 4 and 8 are never stored in
     * this field.
     */
    public long dirtyFlags;

    public MaterialButtonTextBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private MaterialButtonTextBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (MaterialButton) bindings[2], (TextView) bindings[1]);
        this.dirtyFlags = -1L;
        this.actionButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        this.clickListener = new PositionClickListener(this, 1);
        // invalidateAll replaces the -1 start value with bit 2, so the first pass binds every
        // view.
        invalidateAll();
    }

    @Override
    public final void setItem(ListItemConfig listItemConfig) {
        this.item = listItemConfig;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // 45 is the same variable id setVariable accepts for the item.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int index) {
        ListItemConfig listItemConfig = this.item;
        boolean hasItem = listItemConfig != null;
        if (hasItem) {
            // A tap does nothing without an item or a dismissListener. The listener is also only
            // clickable while the button state is enabled.
            ListItemConfig.DismissListener dismissListener = listItemConfig.dismissListener;
            boolean hasListener = dismissListener != null;
            if (hasListener) {
                dismissListener.onDismiss();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ListItemConfig listItemConfig = this.item;
        // Mask 3 is the item bit plus the full-rebind bit; without either, every view is left as
        // it is.
        long itemFlags = dirtyFlags2 & 3L;
        UiText text;
        ColorValue textColor;
        DimensionValue padding;
        ListItemConfig.BackgroundType backgroundType;
        int textAppearance;
        boolean hasTextColor;
        boolean enabled;
        ColorValue buttonTextColor;
        int borderColorInt;
        int buttonBackgroundColorInt;
        int backgroundColorInt;
        boolean isButtonVisible;
        int premiumIconRes;
        UiText buttonTitle;
        ColorValue premiumIconTint;
        if (itemFlags != 0L) {
            ListItemConfig.ButtonState buttonState;
            if (listItemConfig != null) {
                text = listItemConfig.title;
                textColor = listItemConfig.subtitleColor;
                premiumIconTint = listItemConfig.trailingColor;
                premiumIconRes = listItemConfig.premiumIconRes;
                padding = listItemConfig.padding;
                buttonState = listItemConfig.button;
                backgroundType = listItemConfig.backgroundType;
                textAppearance = listItemConfig.textAppearance;
            } else {
                textAppearance = 0;
                buttonState = null;
                backgroundType = null;
                premiumIconRes = 0;
                padding = null;
                textColor = null;
                premiumIconTint = null;
                text = null;
            }
            hasTextColor = textColor != null;
            // The button is shown only when the item carries a ButtonState.
            isButtonVisible = buttonState != null;
            if (itemFlags != 0L) {
                // Bit 8 resolves the item's own text color, bit 4 the background type's fallback.
                if (hasTextColor) {
                    dirtyFlags2 |= 8L;
                } else {
                    dirtyFlags2 |= 4L;
                }
            }
            ColorValue buttonBorderColor;
            ColorValue buttonBackgroundColor;
            if (buttonState != null) {
                buttonBorderColor = buttonState.getBorderColor();
                buttonTitle = buttonState.getTitle();
                buttonBackgroundColor = buttonState.getBackgroundColor();
                buttonTextColor = buttonState.getTextColor();
                enabled = buttonState.isEnabled();
            } else {
                enabled = false;
                buttonBorderColor = null;
                buttonBackgroundColor = null;
                buttonTextColor = null;
                buttonTitle = null;
            }
            ColorValue.AttributeColor backgroundColor;
            if (backgroundType != null) {
                // The row background comes from the background type's colorAttr, wrapped as an
                // AttributeColor and resolved against the theme of the root view's context.
                backgroundColor = new ColorValue.AttributeColor(backgroundType.colorAttr);
            } else {
                backgroundColor = null;
            }
            // A missing color resolves to 0, the fully transparent ARGB value, so the matching
            // stroke, tint or background becomes invisible.
            borderColorInt = buttonBorderColor != null ? buttonBorderColor.resolveColor(getRoot().getContext()) : 0;
            buttonBackgroundColorInt = buttonBackgroundColor != null ? buttonBackgroundColor.resolveColor(getRoot().getContext()) : 0;
            backgroundColorInt = backgroundColor != null ? backgroundColor.resolveColor(getRoot().getContext()) : 0;
        } else {
            textAppearance = 0;
            enabled = false;
            backgroundType = null;
            buttonTitle = null;
            padding = null;
            borderColorInt = 0;
            backgroundColorInt = 0;
            buttonBackgroundColorInt = 0;
            isButtonVisible = false;
            buttonTextColor = null;
            textColor = null;
            premiumIconTint = null;
            text = null;
            premiumIconRes = 0;
            hasTextColor = false;
        }
        int textColorInt;
        // With bit 8 set, the label uses the item's subtitleColor.
        if ((dirtyFlags2 & 8L) != 0L && textColor != null) {
            textColorInt = textColor.resolveColor(getRoot().getContext());
        } else {
            textColorInt = 0;
        }
        int fallbackTextColorInt;
        // With bit 4 set, the label falls back to the background type's secondaryColorAttr. It
        // gets 0 when no background type exists either.
        if ((dirtyFlags2 & 4L) != 0L) {
            ColorValue.AttributeColor fallbackTextColor;
            if (backgroundType != null) {
                fallbackTextColor = new ColorValue.AttributeColor(backgroundType.secondaryColorAttr);
            } else {
                fallbackTextColor = null;
            }
            if (fallbackTextColor != null) {
                fallbackTextColorInt = fallbackTextColor.resolveColor(getRoot().getContext());
            } else {
                fallbackTextColorInt = 0;
            }
        } else {
            fallbackTextColorInt = 0;
        }
        long bindFlags = dirtyFlags2 & 3L;
        if (bindFlags != 0L) {
            // Example: subtitleColor null, so bit 4 is set and the fallback is resolved, and that
            // value becomes textColorInt. With subtitleColor present, its resolved value is kept.
            if (!hasTextColor) {
                textColorInt = fallbackTextColorInt;
            }
        } else {
            textColorInt = 0;
        }
        if (bindFlags != 0L) {
            // View.setBackgroundTintList exists only from API 21, so older devices keep the
            // button's default tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.actionButton.setBackgroundTintList(ColorStateList.valueOf(buttonBackgroundColorInt));
            }
            // The same enabled flag drives focusability and, through setOnClick, clickability, so
            // a disabled button neither takes focus nor reacts to taps.
            this.actionButton.setFocusable(enabled);
            BindingAdapters.setTextColorValue(this.actionButton, buttonTextColor);
            ViewExtensionsKt.setVisible(this.actionButton, isButtonVisible);
            BindingAdapters.setUiText(this.actionButton, buttonTitle);
            this.actionButton.setStrokeColor(ColorStateList.valueOf(borderColorInt));
            ViewBindingAdapter.setOnClick(this.actionButton, this.clickListener, enabled);
            // A new ColorDrawable is created on every pass, replacing any earlier background.
            this.rootLayout.setBackground(new ColorDrawable(backgroundColorInt));
            UtilsKt.setPadding(this.rootLayout, padding);
            BindingAdapters.setUiText(this.labelView, text);
            BindingAdapters.setTextAppearanceRes(this.labelView, textAppearance);
            this.labelView.setTextColor(textColorInt);
            // Only the start drawable is set, from premiumIconRes and tinted with trailingColor;
            // the 0 passes no second drawable resource.
            BindingAdapters.setCompoundDrawablesRes(this.labelView, premiumIconRes, 0, premiumIconTint);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone satisfies mask 3, so a full rebind runs every view update.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are registered, so field changes never dirty this binding.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted; any other id returns false.
        if (45 == variableId) {
            setItem((ListItemConfig) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

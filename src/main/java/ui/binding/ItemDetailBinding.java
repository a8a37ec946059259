/*
 * Binds a row with a title, a start icon and an end icon to a
 * CenterIconTextRectangleButtonUiModel. setModel and invalidateAll each set a dirty bit.
 * executeBindings then reads every model value in one go and applies the text, text appearance,
 * icons and their visibility, the root's margins, background and vertical padding. Nothing is
 * observed, so the only way to update the row is to set a new model or invalidate it.
 */
package ui.binding;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import com.sysazo.local.sysazo.R;
import kotlin.jvm.internal.Intrinsics;
import status.model.CenterIconTextRectangleButtonUiModel;
import text.search.BindingAdapters;

public final class ItemDetailBinding extends CenterIconTextBinding {
    public long mDirtyFlags;
    public final ConstraintLayout root;

    /**
     * No fields are observed, so a field change never asks for a rebind.
     */
    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    public ItemDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots, with no included layouts and no views found only by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private ItemDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (TextView) bindings[2], (ImageView) bindings[1], (ImageView) bindings[3]);
        // Replaced by invalidateAll at the end of the constructor, which leaves only bit 2 set.
        this.mDirtyFlags = -1;
        this.title.setTag(null);
        this.startIcon.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        this.endIcon.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets bit 2 and schedules the first bind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        boolean showMainIcon;
        boolean showSubIcon;
        ViewGroup.LayoutParams layoutParams = null;
        UiText titleText;
        ColorValue textColor;
        DrawableValue mainIcon;
        DrawableValue background;
        DrawableValue subIcon;
        int textAppearanceAttr;
        DimensionValue paddingVertical;
        DimensionValue marginVertical;
        DimensionValue marginHorizontal;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CenterIconTextRectangleButtonUiModel centerIconTextRectangleButtonUiModel = this.model;
        // 3 is 1|2, so the model is read after setModel or after full invalidation. With a null
        // model every value is null and textAppearanceAttr is 0, and both icons end up hidden.
        if ((j & 3) != 0) {
            if (centerIconTextRectangleButtonUiModel != null) {
                mainIcon = centerIconTextRectangleButtonUiModel.mainIcon;
                titleText = centerIconTextRectangleButtonUiModel.title;
                background = centerIconTextRectangleButtonUiModel.background;
                subIcon = centerIconTextRectangleButtonUiModel.subIcon;
                textAppearanceAttr = centerIconTextRectangleButtonUiModel.textAppearanceAttr;
                paddingVertical = centerIconTextRectangleButtonUiModel.paddingVertical;
                marginVertical = centerIconTextRectangleButtonUiModel.marginVertical;
                marginHorizontal = centerIconTextRectangleButtonUiModel.marginHorizontal;
                textColor = centerIconTextRectangleButtonUiModel.textColor;
            } else {
                textAppearanceAttr = 0;
                mainIcon = null;
                textColor = null;
                titleText = null;
                background = null;
                subIcon = null;
                paddingVertical = null;
                marginVertical = null;
                marginHorizontal = null;
            }
            // Each icon view is visible only when the model supplies a drawable for it. A null
            // mainIcon hides startIcon, and a null subIcon hides endIcon.
            showMainIcon = mainIcon != null;
            showSubIcon = subIcon != null;
        } else {
            textAppearanceAttr = 0;
            showMainIcon = false;
            showSubIcon = false;
            mainIcon = null;
            textColor = null;
            titleText = null;
            background = null;
            subIcon = null;
            paddingVertical = null;
            marginVertical = null;
            marginHorizontal = null;
        }
        if ((j & 3) != 0) {
            BindingAdapters.setText(this.title, titleText);
            // Appearance and color are applied after the text. With no model the helper receives 0
            // and a null color.
            BindingAdapters.setTextAppearance(this.title, textAppearanceAttr, textColor);
            AppUtils.setDrawableImage(this.startIcon, mainIcon);
            ViewExtensionsKt.setVisible(this.startIcon, showMainIcon);
            View constraintLayout = this.root;
            Intrinsics.checkNotNullParameter(constraintLayout, "<this>");
            // The horizontal margin is applied here directly. Resolving it against the root's
            // context gives one int, and that int is written to both the left and right margin, so
            // a value that resolves to 16 sets leftMargin = rightMargin = 16.
            if (marginHorizontal != null) {
                Context context = constraintLayout.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "context");
                int resolveInt = marginHorizontal.resolveInt(context);
                ViewGroup.LayoutParams rootLayoutParams = constraintLayout.getLayoutParams();
                // If the root's layout params are not margin params, layoutParams stays null and
                // the horizontal margin is skipped without error.
                if (rootLayoutParams instanceof ViewGroup.MarginLayoutParams) {
                    layoutParams = rootLayoutParams;
                }
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                if (marginLayoutParams != null) {
                    marginLayoutParams.rightMargin = resolveInt;
                    marginLayoutParams.leftMargin = resolveInt;
                }
            }
            // The vertical margins, background and vertical padding go through shared helpers,
            // which receive these values even when they are null.
            UtilsKt.setVerticalMargins(this.root, marginVertical);
            UtilsKt.applyBackgroundDrawable(this.root, background);
            UtilsKt.setVerticalPadding(this.root, paddingVertical);
            AppUtils.setDrawableImage(this.endIcon, subIcon);
            ViewExtensionsKt.setVisible(this.endIcon, showSubIcon);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits count, because the layout includes nothing.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits with 2, which the mask 3 in executeBindings covers.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // ui.binding.CenterIconTextBinding
    public final void setModel(CenterIconTextRectangleButtonUiModel centerIconTextRectangleButtonUiModel) {
        this.model = centerIconTextRectangleButtonUiModel;
        synchronized (this) {
            // Bit 1 makes the next pass read every value from the new model.
            this.mDirtyFlags |= 1;
        }
        // 40 is the same variable id that setVariable sends here.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id is reported as not handled.
        if (40 == variableId) {
            setModel((CenterIconTextRectangleButtonUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

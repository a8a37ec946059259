/*
 * Binds an IconButtonUiModel to a row with a tinted icon and a text label, and sends taps on the
 * whole row to the model's onClick callback. setViewModel records the model in dirty bit 0 and
 * requests a rebind. executeBindings clears the flags under the lock, resolves the model's color
 * values against the root view's context, and writes the icon, the tints, the label width, the
 * line count and the text. The row's click listener is attached only on the initial pass, and the
 * click handler reads whichever model is current at tap time.
 */
package ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import app.util.UtilsKt;
import app.util3.AppUtils;
import clicklisteners.PositionClickListener;
import com.sysazo.local.sysazo.R;
import status.model.IconButtonUiModel;
import text.search.BindingAdapters;

public final class IconTextRowBinding extends ImageViewBinding implements PositionClickListener.PositionClickCallback {
    public final ConstraintLayout mboundView0;
    public final TextView label;
    public final PositionClickListener mcallback5;
    public long mDirtyFlags;

    public IconTextRowBinding(DataBindingComponent dataBindingComponent, View view) {
        // Three views are mapped: the root layout at 0, the icon at 1 and the label at 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private IconTextRowBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (AppCompatImageView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.label = (TextView) bindings[2];
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // This is the single listener, with id 1, so onPositionClicked has no need to look at the
        // id.
        this.mcallback5 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 alone drives both the full refresh, through the mask 3, and the one-time
            // listener setup.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IconButtonUiModel iconButtonUiModel = this.viewModel;
        // bit 0: model changed, bit 1: initial binding
        long modelChanged = 3L & dirtyFlags;
        ColorValue iconColorValue = null;
        DimensionValue width = null;
        int backgroundColor = 0;
        UiText uiText;
        int lines;
        int iconRes;
        int iconColor;
        if (modelChanged != 0L) {
            ColorValue backgroundColorValue;
            if (iconButtonUiModel != null) {
                iconRes = iconButtonUiModel.iconRes;
                iconColorValue = iconButtonUiModel.iconColorValue;
                width = iconButtonUiModel.padding;
                uiText = iconButtonUiModel.text;
                // The label's line count is taken from the model's iconSize field.
                lines = iconButtonUiModel.iconSize;
                backgroundColorValue = iconButtonUiModel.iconBackgroundColorValue;
            } else {
                backgroundColorValue = null;
                width = null;
                uiText = null;
                iconRes = 0;
                lines = 0;
            }
            // A missing color value gives 0 instead of failing. For example, a null iconColorValue
            // yields ColorStateList.valueOf(0) for the image tint, and a null background value
            // leaves backgroundColor at 0.
            iconColor = iconColorValue != null ? iconColorValue.resolveColor(getRoot().getContext()) : 0;
            if (backgroundColorValue != null) {
                backgroundColor = backgroundColorValue.resolveColor(getRoot().getContext());
            }
        } else {
            uiText = null;
            iconColor = 0;
            iconRes = 0;
            lines = 0;
        }
        if (modelChanged != 0L) {
            // Tint lists are applied only on API 21 and above; on older versions the image
            // resource and the label are still written.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.icon.setBackgroundTintList(ColorStateList.valueOf(backgroundColor));
                this.icon.setImageTintList(ColorStateList.valueOf(iconColor));
            }
            AppUtils.setImageResourceIfNotNull(this.icon, iconRes);
            // A null width (no model yet, or a model without one) keeps the layout's own width.
            if (width != null) {
                UtilsKt.setLayoutWidth(this.label, width);
            }
            this.label.setLines(lines);
            BindingAdapters.setUiText(this.label, uiText);
        }
        // This is set only once. Later model swaps keep the same listener, because it looks up the
        // model at click time.
        if ((dirtyFlags & 2L) != 0L) {
            this.mboundView0.setOnClickListener(this.mcallback5);
        }
    }

    @Override
    public final void onPositionClicked(int i) {
        IconButtonUiModel iconButtonUiModel = this.viewModel;
        // A null model or a null onClick makes the tap a no-op.
        if (iconButtonUiModel != null) {
            IconButtonUiModel.IconButtonClickCallback iconButtonClickCallback = iconButtonUiModel.onClick;
            if (iconButtonClickCallback != null) {
                iconButtonClickCallback.onClick();
            }
        }
    }

    @Override
    public void setViewModel(IconButtonUiModel iconButtonUiModel) {
        this.viewModel = iconButtonUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies id 45, matching the id that setVariable accepts.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 45 is routed to setViewModel; other ids return false.
        if (45 == variableId) {
            setViewModel((IconButtonUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

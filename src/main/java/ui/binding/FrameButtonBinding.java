/*
 * Binds an IconTextTapUiModel onto a MaterialButton and a companion ImageView inside a
 * FrameLayout. setViewModel stores the model and sets dirty bit 1, invalidateAll sets bit 2, and
 * executeBindings resolves the model's icon, text colour and padding against the root view's
 * context before applying them. A single PositionClickListener on the button routes taps to
 * onPositionClicked, which runs the model's onClick.
 */
package ui.binding;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import text.search.BindingAdapters;
import clicklisteners.PositionClickListener;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import status.model.IconTextTapUiModel;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class FrameButtonBinding extends BaseButtonBinding implements PositionClickListener.PositionClickCallback {
    public final PositionClickListener clickListener;
    public final ImageView icon;
    public final MaterialButton button;
    /**
     * Every bit set at first; the constructor's invalidateAll replaces it with 2.
     */
    public long mDirtyFlags = -1L;

    public final FrameLayout root;


    public FrameButtonBinding(DataBindingComponent dataBindingComponent, View root) {
        // Three views are mapped: index 0 the root FrameLayout, 1 the button, 2 the icon.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, null));
    }

    private FrameButtonBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        super(dataBindingComponent, root);
        this.root = (FrameLayout) objArr[0];
        this.root.setTag((Object) null);
        this.button = (MaterialButton) objArr[1];
        this.button.setTag((Object) null);
        this.icon = (ImageView) objArr[2];
        this.icon.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        // This is the only click listener, so onPositionClicked never checks its position.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object viewModel) {
        boolean variableSet = true;
        if (45 == variableId) {
            setViewModel((IconTextTapUiModel) viewModel);
            return true;
        }
        variableSet = false;
        return variableSet;
    }

    @Override
    public final void setViewModel(IconTextTapUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so field changes are never handled.
        return false;
    }

    @Override
    public final void onPositionClicked(int position) {
        // A null view model or a null onClick makes the tap do nothing.
        IconTextTapUiModel viewModel = this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            Function0<Unit> onClick = viewModel.onClick;
            boolean onClickNotNull = onClick != null;
            if (onClickNotNull) {
                onClick.invoke();
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        Drawable iconViewModelIconResolveDrawableThis = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UiText textViewModelText = null;
        // Stays 0 when the model or its text colour is null, and that 0 becomes the stroke colour
        // below.
        int textColorViewModelTextColorResolveColorThis = 0;
        ColorValue backgroundColorViewModelBackgroundColor = null;
        IconTextTapUiModel viewModel = this.viewModel;
        DimensionValue viewModelPadding = null;
        boolean viewModelEnabled = false;
        // Mask 3 matches a new view model (1) or a full refresh (2); with a null model every value
        // keeps its default: no icon, null text, colour 0, enabled false.
        if ((dirtyFlags & 3) != 0) {


            if (viewModel != null) {

                {
                    DrawableValue icon = viewModel.icon;


                    if (icon != null) {
                        // Resolving the drawable needs a Context, taken from the binding's root
                        // view.
                        iconViewModelIconResolveDrawableThis = icon.resolveDrawable(getRoot().getContext());
                    }
                }
                textViewModelText = viewModel.text;

                {
                    ColorValue textColor = viewModel.textColor;


                    if (textColor != null) {
                        textColorViewModelTextColorResolveColorThis = textColor.resolveColor(getRoot().getContext());
                    }
                }
                backgroundColorViewModelBackgroundColor = viewModel.backgroundColor;
                viewModelPadding = viewModel.padding;
                viewModelEnabled = viewModel.enabled;
            }
        }
        // The listener never changes, so it is attached only on a full refresh; a later
        // setViewModel alone sets flags to 1 and skips this.
        if ((dirtyFlags & 2) != 0) {

            this.button.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 3) != 0) {

            BindingAdapters.setBackgroundTint(this.button, backgroundColorViewModelBackgroundColor);
            // A null drawable clears any icon set by an earlier model.
            this.button.setIcon(iconViewModelIconResolveDrawableThis);

            MaterialButton button = this.button;
            {
                Intrinsics.checkNotNullParameter(button, "<this>");


                // Icon padding is left as it was when the model has no padding value.
                if (viewModelPadding != null) {
                    Context context = button.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    button.setIconPadding(viewModelPadding.resolveInt(context));
                }
            }
            BindingAdapters.setUiText(this.button, textViewModelText);
            // ColorStateList.valueOf wraps the single resolved colour so it applies in every view
            // state.
            this.button.setStrokeColor(ColorStateList.valueOf(textColorViewModelTextColorResolveColorThis));
            // The separate ImageView's visibility follows the model's enabled flag; this binding
            // never sets the button's own enabled state.
            ViewExtensionsKt.setVisible(this.icon, viewModelEnabled);
        }
    }
}

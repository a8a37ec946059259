/*
 * Binds a BackgroundedTextViewModel whose background, text and icon come from three LiveData
 * values, and sends taps on the root layout to the model's ClickCallback. executeBindings
 * registers each LiveData in its own observer slot. A later change to one LiveData arrives in
 * onFieldChange and marks only that slot's dirty bit. As a result, only the view fed by that value
 * is rebound. Setting a new model or invalidating rebinds all three.
 */
package ui.binding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.text.UiText;
import clicklisteners.PositionClickListener;
import com.sysazo.local.sysazo.R;
import status.model.BackgroundedTextViewModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import text.search.BindingAdapters;

public final class LiveDataBackgroundBinding extends ImageTextViewBinding implements PositionClickListener.PositionClickCallback {
    public final PositionClickListener clickListener;
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 1 background LiveData changed, 2 text LiveData changed, 4 icon LiveData changed, 8 new
     * view model, 16 full rebind.
     */
    public long dirtyFlags;

    public LiveDataBackgroundBinding(DataBindingComponent _bindingComponent, View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, null, null));
    }

    private LiveDataBackgroundBinding(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.imageView.setTag(null);
        this.textView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        _root.setTag(R.id.dataBinding, this);
        // The click listener is attached to the root layout only on a full rebind (bit 16), not on
        // each model change.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setViewModel(BackgroundedTextViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 falls inside masks 25, 26 and 28, so a new model refreshes the background,
            // text and icon together.
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int index) {
        BackgroundedTextViewModel backgroundedTextViewModel = this.viewModel;
        boolean hasModel = backgroundedTextViewModel != null;
        if (hasModel) {
            // A tap is ignored when there is no model or no callback.
            BackgroundedTextViewModel.ClickCallback clickCallback = backgroundedTextViewModel.clickListener;
            boolean hasCallback = clickCallback != null;
            if (hasCallback) {
                clickCallback.onClick();
            }
        }
    }

    @Override
    public final void executeBindings() {
        Integer iconRes;
        boolean hasIcon;
        UiText text;
        Drawable boundBackground;
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BackgroundedTextViewModel viewModel2 = this.viewModel;
        // Mask 31 is any bit at all; each inner mask is its own LiveData bit plus bits 8 and 16.
        if ((31L & dirtyFlags2) != 0L) {
            if ((dirtyFlags2 & 25L) != 0L) {
                LiveData<Integer> backgroundTypeValue = viewModel2 != null ? viewModel2.backgroundTypeValue : null;
                // Registering slot 0 re-subscribes to the current model's LiveData, so a new
                // model's LiveData replaces the old one in that slot. A null model's LiveData
                // leaves the slot without a source.
                updateLiveDataRegistration(0, backgroundTypeValue);
                // A null model, LiveData or value unboxes to 0, which clears the background.
                int backgroundRes = ViewDataBinding.safeUnbox(backgroundTypeValue != null ? backgroundTypeValue.getValue() : null);
                // For example, a value of 0 or an absent value gives a null drawable, and
                // setBackground(null) then removes the background.
                boundBackground = backgroundRes != 0 ? getRoot().getContext().getDrawable(backgroundRes) : null;
            } else {
                boundBackground = null;
            }
            if ((dirtyFlags2 & 26L) != 0L) {
                LiveData<UiText> textData = viewModel2 != null ? viewModel2.text : null;
                // Example: when only the text LiveData emits, onFieldChange sets bit 2. Bit 2
                // passes mask 26 but fails masks 25 and 28, so only textView is rebound.
                updateLiveDataRegistration(1, textData);
                if (textData != null) {
                    text = textData.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }
            if ((dirtyFlags2 & 28L) != 0L) {
                LiveData<Integer> iconResData = viewModel2 != null ? viewModel2.iconRes : null;
                updateLiveDataRegistration(2, iconResData);
                if (iconResData != null) {
                    iconRes = iconResData.getValue();
                } else {
                    iconRes = null;
                }
                // The image view is shown only when the icon LiveData holds a non-null resource
                // id.
                hasIcon = iconRes != null;
            } else {
                iconRes = null;
                hasIcon = false;
            }
        } else {
            text = null;
            boundBackground = null;
            iconRes = null;
            hasIcon = false;
        }
        // Each view is written only under the same mask that computed its value, so the null
        // defaults of skipped branches never reach a view.
        if ((28L & dirtyFlags2) != 0L) {
            AppUtils.setImageResourceIfNotNull(this.imageView, iconRes);
            ViewExtensionsKt.setVisible(this.imageView, hasIcon);
        }
        if ((26L & dirtyFlags2) != 0L) {
            BindingAdapters.setUiText(this.textView, text);
        }
        if ((dirtyFlags2 & 25L) != 0L) {
            this.rootLayout.setBackground(boundBackground);
        }
        if ((16L & dirtyFlags2) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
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
            // Bit 16 alone passes every mask, including the one that installs the click listener.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 background, 1 text, 2
        // icon. Any other slot reports no change.
        if (localFieldId == 0) {
            return onChangeViewModelTextLayoutLayoutCard(obj, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeViewModelText(obj, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onChangeViewModelImageRes(obj, fieldId);
    }

    private boolean onChangeViewModelTextLayoutLayoutCard(Object obj, int fieldId) {
        // Only field id 0 is treated as a change, and it returns true after setting the slot's
        // bit.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelText(Object obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelImageRes(Object obj, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45, the id setViewModel reports, is accepted; any other id returns
        // false.
        if (45 == variableId) {
            setViewModel((BackgroundedTextViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

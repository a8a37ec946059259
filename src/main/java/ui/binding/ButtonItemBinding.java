/*
 * Shows or hides an open-button row and sets its label and click handler from a model and a
 * listener. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings() then rewrites only the views whose inputs changed, using one mask for the
 * model and one for the listener, and both masks include the full-rebind bit.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import text.search.BindingAdapters;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import app.ui.solmeza.SolmeZaListOpenButtonUiModel;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds the open-button row. Dirty bits: 1 means the click listener was set, 2 means the view
 * model was set, and 4 means a full rebind from invalidateAll().
 */
public final class ButtonItemBinding extends TextButtonBinding {
    public long dirtyFlags;
    public final FrameLayout container;

    public ButtonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }

    private ButtonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 2 is passed as the text view and slot 1 as the button, while slot 0 is the root
        // frame.
        super(bindingComponent, view, (TextView) bindings[2], (MaterialButton) bindings[1]);
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.container = frameLayout;
        frameLayout.setTag(null);
        // Clears the tags that mapBindings used to find each view.
        this.labelText.setTag(null);
        this.actionButton.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // ui.binding.TextButtonBinding
    public final void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // Id 30 is the listener id that setVariable() accepts.
        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override // ui.binding.TextButtonBinding
    public final void setViewModel(SolmeZaListOpenButtonUiModel solmeZaListOpenButtonUiModel) {
        this.viewModel = solmeZaListOpenButtonUiModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        // Id 40 is the model id that setVariable() accepts.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean showButton = false;
        UiText badgeText = null;
        View.OnClickListener onClickListener = this.onClickListener;
        SolmeZaListOpenButtonUiModel solmeZaListOpenButtonUiModel = this.viewModel;
        // Mask 5 means listener or full rebind, and mask 6 means model or full rebind. For
        // example, after setOnClickListener() alone dirty is 1, so 1 & 5 = 1 and 1 & 6 = 0, and
        // only the button's listener is reassigned.
        long listenerChanged = dirty & 5;
        long modelChanged = dirty & 6;
        // A null model with its bit set hides the container and passes null text, because the
        // defaults above stay false and null.
        if (modelChanged != 0 && solmeZaListOpenButtonUiModel != null) {
            showButton = solmeZaListOpenButtonUiModel.showButton;
            badgeText = solmeZaListOpenButtonUiModel.badgeText;
        }
        if (modelChanged != 0) {
            ViewExtensionsKt.setVisible(this.container, showButton);
            BindingAdapters.setUiText(this.labelText, badgeText);
        }
        if (listenerChanged != 0) {
            this.actionButton.setOnClickListener(onClickListener);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4, which lies in both masks, so the next pass rewrites every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Unknown ids return false.
        if (30 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (40 == variableId) {
            setViewModel((SolmeZaListOpenButtonUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

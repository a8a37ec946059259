/*
 * Updates a switch list row from a SwitchItemUiModel: a title with an optional icon resource, an
 * optional subtext label, an optional right-hand button and the switch's enabled state. setModel
 * stores the model, sets dirty bit 0 and requests a rebind. executeBindings swaps the flags to
 * zero under the lock; when bit 0 or the initial bit 1 is set, it reads each model field once and
 * writes them all to the views. No observable fields are tracked, so onFieldChange never marks
 * anything dirty.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.UiText;
import app.ui.listitem.SwitchItemUiModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;

public final class ButtonSwitchItemBinding extends ButtonSwitchBinding {
    public long mDirtyFlags;

    public ButtonSwitchItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five views are mapped, as the cast order below shows: the root at 0, the title at 1, the
        // label at 2, the button at 3 and the switch at 4.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private ButtonSwitchItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (MaterialButton) bindings[3], (TextView) bindings[2], (SwitchMaterial) bindings[4], (TextView) bindings[1]);
        this.mDirtyFlags = -1L;
        this.button.setTag(null);
        this.label.setTag(null);
        this.toggle.setTag(null);
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
            // Bit 1 marks the first pass. Through the mask 3 it forces a full write even before a
            // model is set, so the views start with the null-model values.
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
        SwitchItemUiModel switchItemUiModel = this.model;
        // bit 0: model changed, bit 1: initial binding
        long modelChanged = dirtyFlags & 3;
        int premiumIconRes;
        boolean switchEnabled;
        UiText titleText;
        UiText rightButtonText;
        boolean showRightButton;
        UiText subtext;
        boolean hasSubtext;
        if (modelChanged != 0) {
            if (switchItemUiModel != null) {
                premiumIconRes = switchItemUiModel.premiumIconRes;
                switchEnabled = switchItemUiModel.isEnabled;
                titleText = switchItemUiModel.title;
                rightButtonText = switchItemUiModel.rightButtonText;
                showRightButton = switchItemUiModel.showRightButton;
                subtext = switchItemUiModel.subtext;
            } else {
                premiumIconRes = 0;
                switchEnabled = false;
                showRightButton = false;
                subtext = null;
                titleText = null;
                rightButtonText = null;
            }
            // Only a null subtext hides the label; any non-null UiText shows it.
            hasSubtext = subtext != null;
        } else {
            premiumIconRes = 0;
            switchEnabled = false;
            showRightButton = false;
            hasSubtext = false;
            subtext = null;
            titleText = null;
            rightButtonText = null;
        }
        if (modelChanged != 0) {
            ViewExtensionsKt.setVisible(this.button, showRightButton);
            BindingAdapters.setUiText(this.button, rightButtonText);
            ViewExtensionsKt.setVisible(this.label, hasSubtext);
            BindingAdapters.setUiText(this.label, subtext);
            this.toggle.setEnabled(switchEnabled);
            BindingAdapters.setUiText(this.title, titleText);
            BindingAdapters.setCompoundDrawablesRes(this.title, premiumIconRes, 0, null);
        }
    }

    @Override
    public void setModel(SwitchItemUiModel switchItemUiModel) {
        this.model = switchItemUiModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies id 40, the one id that setVariable routes to setModel.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the model unchanged.
        if (40 == variableId) {
            setModel((SwitchItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

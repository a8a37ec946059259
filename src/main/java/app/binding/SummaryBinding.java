/*
 * Shows a LanraZoListItemUiModel as an icon with title, subtitle and action texts, each text made
 * visible or hidden by the model's hasName, hasAddress and hasNote flags. setViewModel sets flag 1
 * and invalidateAll sets flag 2 in dirtyFlags. executeBindings takes and clears these flags under
 * the object lock and writes the views only when either flag was set.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.lanrazo.edit.LanraZoListItemUiModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;

/**
 * Binds a LanraZoListItemUiModel to an icon and three text views.
 */
public final class SummaryBinding extends IconTextBaseBinding {
    /**
     * Starts at -1, with every flag set, before the constructor's invalidateAll replaces it with
     * 2.
     */
    public long dirtyFlags = -1L;

    public SummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills five slots with no includes and no id-only views; slot 0 is the root
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
    }

    private SummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] _view) {
        super(bindingComponent, root, (ImageView) _view[1], (TextView) _view[4], (TextView) _view[3], (TextView) _view[2]);
        ((ConstraintLayout) _view[0]).setTag((Object) null);
        this.icon.setTag((Object) null);
        this.title.setTag((Object) null);
        this.subtitle.setTag((Object) null);
        this.action.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void setViewModel(LanraZoListItemUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(40);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((LanraZoListItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LanraZoListItemUiModel viewModel = this.viewModel;
        long viewModelDirty = dirtyFlags & 3L;
        String titleText = null;
        int iconRes;
        boolean subtitleVisible;
        boolean titleVisible;
        String subtitleText;
        boolean actionVisible;
        String actionText;
        // With a null model, every text is set to null, its view is hidden, and iconRes 0 is
        // passed to setImageResourceIfNotNull.
        if (viewModelDirty != 0L && viewModel != null) {
            actionText = viewModel.note;
            titleText = viewModel.name;
            iconRes = viewModel.iconRes;
            subtitleVisible = viewModel.hasAddress;
            titleVisible = viewModel.hasName;
            subtitleText = viewModel.address;
            actionVisible = viewModel.hasNote;
        } else {
            subtitleText = null;
            iconRes = 0;
            actionVisible = false;
            subtitleVisible = false;
            titleVisible = false;
            actionText = null;
        }
        if (viewModelDirty != 0L) {
            AppUtils.setImageResourceIfNotNull(this.icon, iconRes);
            TextViewBindingAdapter.setText(this.title, titleText);
            ViewExtensionsKt.setVisible(this.title, titleVisible);
            TextViewBindingAdapter.setText(this.subtitle, subtitleText);
            ViewExtensionsKt.setVisible(this.subtitle, subtitleVisible);
            TextViewBindingAdapter.setText(this.action, actionText);
            ViewExtensionsKt.setVisible(this.action, actionVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

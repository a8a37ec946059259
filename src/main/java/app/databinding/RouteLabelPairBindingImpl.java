/*
 * Binds one list-item model to two text views. setViewModel or invalidateAll records a dirty bit
 * and requests a rebind, and executeBindings later reads the model under that bit and pushes its
 * two UiText values through BindingAdapters.setUiText.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import text.search.BindingAdapters;
import app.route.ui.EvtaTecListItemUiModel;
import app.text.UiText;

import com.sysazo.local.sysazo.R;

/**
 * Binds a EvtaTecListItemUiModel to a title and subtitle pair.
 */
public final class RouteLabelPairBindingImpl extends RouteSelectItemBaseBinding {

    /**
     * Bit 1 marks a new view model and bit 2 a full invalidation, and executeBindings tests both
     * with mask 3. The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1;

    public RouteLabelPairBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private RouteLabelPairBindingImpl(DataBindingComponent bindingComponent, View root, Object[] values) {
        // mapBindings returned three slots: slot 0 is the root layout, and slots 1 and 2 are the
        // title and subtitle views handed to the base class.
        super(bindingComponent, root, (TextView) values[1], (TextView) values[2]);
        ((ConstraintLayout) values[0]).setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setViewModel(EvtaTecListItemUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((EvtaTecListItemUiModel) variable);
        }
        else {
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
        EvtaTecListItemUiModel model = this.viewModel;

        UiText subtitleText = null;
        UiText titleText = null;
        // A null model still passes the flag check below, so both views are given null UiText
        // values rather than keeping the previous item's text.
        if (((dirtyFlags & 3L) != 0) && model != null) {
            subtitleText = model.transferTime;
            titleText = model.soundTimeAndStationName;
        }
        if ((dirtyFlags & 3L) != 0) {
            BindingAdapters.setUiText(this.titleView, titleText);
            BindingAdapters.setUiText(this.subtitleView, subtitleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }
}

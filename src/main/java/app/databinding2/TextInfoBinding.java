/*
 * Binds a confirmation card's five text views from a SydeLiaConfirmUiModel. setState sets bit 1
 * and invalidateAll sets bit 2, and either one makes executeBindings copy six fields from the
 * model and write them to the views. If the model is null, every copied value stays null and is
 * still written, which clears the card.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.ColorValue;
import app.text.UiText;
import sydelia.SydeLiaConfirmUiModel;
import com.sysazo.local.sysazo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import text.search.BindingAdapters;

/**
 * Binds a stop-station confirmation card from a SydeLiaConfirmUiModel held in state.
 */
public final class TextInfoBinding extends ViewCardBinding {
    public long dirtyFlags;

    public TextInfoBinding(DataBindingComponent bindingComponent, View view) {
        // Passes no id map, so all six slots, the root included, are found through their binding
        // tags.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, null));
    }

    private TextInfoBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The five text views come from slots 2, 1, 5, 4 and 3 in that order, matching the base
        // class's constructor parameters.
        super(bindingComponent, view, (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        // Marks everything dirty for the moment; invalidateAll below narrows this to bit 2.
        this.dirtyFlags = -1L;
        this.label.setTag(null);
        this.value.setTag(null);
        this.subtitle.setTag(null);
        this.note.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.action.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false.
        if (40 == variableId) {
            setState((SydeLiaConfirmUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a setState made during the bind
            // leaves its own bit for the next pass.
            this.dirtyFlags = 0L;
        }
        SydeLiaConfirmUiModel sydeLiaConfirmUiModel = this.mState;
        UiText departureArrivalText = null;
        UiText departureTimeText = null;
        UiText destinationName = null;
        String lineName = null;
        String operationName = null;
        ColorValue operationColor = null;
        // 3 covers bit 1 (state set) and bit 2 (full invalidate). The fields are read only when
        // the state is non-null.
        if ((3 & flags) != 0 && sydeLiaConfirmUiModel != null) {
            lineName = sydeLiaConfirmUiModel.lineName;
            operationName = sydeLiaConfirmUiModel.operationName;
            departureArrivalText = sydeLiaConfirmUiModel.departureArrivalText;
            operationColor = sydeLiaConfirmUiModel.operationColor;
            departureTimeText = sydeLiaConfirmUiModel.departureTimeText;
            destinationName = sydeLiaConfirmUiModel.destinationName;
        }
        // This runs even with a null state, so each view receives null and the previous texts are
        // removed.
        if ((flags & 3) != 0) {
            BindingAdapters.setUiText(this.label, departureArrivalText);
            BindingAdapters.setUiText(this.value, departureTimeText);
            BindingAdapters.setUiText(this.subtitle, destinationName);
            TextViewBindingAdapter.setText(this.note, lineName);
            // The action view gets the operation colour and the operation name. The colour is
            // applied first, then the text.
            BindingAdapters.setTextColor(this.action, operationColor);
            TextViewBindingAdapter.setText(this.action, operationName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside the 3 mask, so a full invalidate rewrites all five views.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setState(SydeLiaConfirmUiModel sydeLiaConfirmUiModel) {
        // The field is stored before bit 1 is set, so the rebind reads the new state.
        this.mState = sydeLiaConfirmUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
}

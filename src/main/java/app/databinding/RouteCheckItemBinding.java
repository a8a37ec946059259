/*
 * Binds one checkable row from an EvtaTecListEditItemUiModel and reports clicks to an
 * OnAlarmChangedListener. Setters store a value, set a dirty bit under the lock and request a
 * rebind. executeBindings then snapshots and clears the bits and writes only the views those bits
 * cover. Bit 0b1 is the listener, 0b10 the model and 0b100 a full invalidation, which alone also
 * installs the container click listener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import text.search.BindingAdapters;
import ui.listeners.IndexClickListener;
import ui.listeners.IndexClickListener.IndexSelectionListener;
import app.text.ColorValue;
import app.text.UiText;
import app.route.ui.RouteEvtaTecListEditItem.OnAlarmChangedListener;
import app.route.ui.EvtaTecListEditItemUiModel;
import app.util.UtilsKt;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.sysazo.local.sysazo.R;

public final class RouteCheckItemBinding extends RouteCheckItemBaseBinding implements IndexSelectionListener {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final IndexClickListener clickListener;
    /**
     * Starts with every bit set, so pending work is reported even before the constructor's
     * invalidateAll narrows it to 0b100.
     */
    public long dirtyFlags = -1L;

    public RouteCheckItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots: the container at 0, then the checkbox, title and
        // description at 1 to 3, which go to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private RouteCheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (MaterialCheckBox) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        container = (ConstraintLayout) bindings[0];
        // The tags mapBindings used to find these views are cleared once the views are held.
        container.setTag(null);
        checkBox.setTag(null);
        titleView.setTag(null);
        descriptionView.setTag(null);
        // Lets DataBindingUtil find this binding from the root view.
        root.setTag(R.id.dataBinding, this);

        // Built before invalidateAll, so the first executeBindings can attach it to the container.
        clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setCheckState(@Nullable OnAlarmChangedListener checkState) {
        super.checkState = checkState;
        synchronized (this) {
            // executeBindings writes no view for bit 0b1, because the listener is read only when a
            // click arrives.
            dirtyFlags |= 0b1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public final void setOption(@Nullable EvtaTecListEditItemUiModel option) {
        super.optionState = option;
        synchronized (this) {
            // Bit 0b10 makes the next executeBindings rewrite the background, the check state and
            // both texts.
            dirtyFlags |= 0b10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public final void onIndexSelected(int index) {
        OnAlarmChangedListener checkState = super.checkState;
        EvtaTecListEditItemUiModel option = super.optionState;

        // A click before both setters have run is ignored. The flag sent is the inverse of the
        // model's: index 3 with isChecked true reports onSwitchChanged(3, false). The checkbox
        // itself changes only when a new model arrives.
        if ((checkState != null) && (option != null)) {
            checkState.onSwitchChanged(option.index, !option.isChecked);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 1 or 40 changes nothing and returns false.
        if (1 == variableId) {
            setCheckState((OnAlarmChangedListener) variable);
        }
        else if (40 == variableId) {
            setOption((EvtaTecListEditItemUiModel) variable);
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
            // Copying and clearing under the lock keeps any bits a setter adds during the view
            // writes for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0b0L;
        }
        EvtaTecListEditItemUiModel option = super.optionState;

        ColorValue backgroundColor = null;
        UiText transferTime = null;
        UiText soundTimeAndStationName = null;
        boolean isChecked = false;

        // If the model bits are set but the model is null, the defaults are written: no background
        // color, unchecked, empty texts.
        if ((dirtyFlags & 0b110L) != 0L && option != null) {
            backgroundColor = option.backgroundColor;
            transferTime = option.transferTime;
            soundTimeAndStationName = option.soundTimeAndStationName;
            isChecked = option.isChecked;
        }

        if ((dirtyFlags & 0b110L) != 0L) {
            UtilsKt.setBackgroundColorFrom(container, backgroundColor);
            CompoundButtonBindingAdapter.setChecked(checkBox, isChecked);
            BindingAdapters.setUiText(titleView, soundTimeAndStationName);
            BindingAdapters.setUiText(descriptionView, transferTime);
        }
        // Only a full invalidation reattaches the click listener; later model changes keep the one
        // already set.
        if ((dirtyFlags & 0b100L) != 0L) {
            container.setOnClickListener(clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ors, so pending 0b1 and 0b10 are dropped; 0b100 alone still
            // drives every view write and the listener.
            dirtyFlags = 0b100L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a field change never schedules a rebind.
        return false;
    }
}

/*
 * Binds a RouteMoveRecordBackgroundServiceEnableSwitchDelegate to a row holding a SwitchMaterial.
 * The switch's checked state mirrors the delegate's isBackgroundServiceEnabled LiveData, and a
 * click anywhere on the row calls onBackgroundServiceSwitchClicked. dirtyFlags tracks LiveData
 * changes, delegate changes and the one-time listener setup. executeBindings copies and clears it
 * under the lock before updating the views.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.sysazo.local.sysazo.R;

import clicklisteners.PositionClickListener;
import record.RouteMoveRecordBackgroundServiceEnableSwitchDelegate;

public final class SwitchRowBinding extends ViewModelBindingBase implements PositionClickListener.PositionClickCallback {

    public final PositionClickListener clickHandler;
    public final LinearLayout rootLayout;
    public final SwitchMaterial switchView;

    // bit 1: checked LiveData, bit 2: view model, bit 4: click listener not yet bound
    public long dirtyFlags;

    public SwitchRowBinding(DataBindingComponent bindingComponent, View mRoot) {
        // mapBindings collects 2 views: index 0 is the row LinearLayout and index 1 is the switch.
        this(bindingComponent, mRoot, ViewDataBinding.mapBindings(bindingComponent, mRoot, 2, null, null));
    }

    private SwitchRowBinding(DataBindingComponent bindingComponent, View mRoot, Object[] bindings) {
        super(bindingComponent, mRoot);

        // Replaced with 4 by invalidateAll below; 4 still matches mask 7, so the first pass sets
        // both the listener and the checked state.
        dirtyFlags = -1;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        switchView = (SwitchMaterial) bindings[1];
        switchView.setTag(null);

        mRoot.setTag(R.id.dataBinding, this);

        clickHandler = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setRowViewModel(RouteMoveRecordBackgroundServiceEnableSwitchDelegate newRow) {
        this.rowViewModel = newRow;
        synchronized (this) {
            // Bit 2 falls inside mask 7, so a new delegate re-registers the LiveData observer and
            // re-reads the checked value. The listener bit is not needed, because the handler
            // reads rowViewModel at click time.
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int position) {

        // The position is ignored because only one handler exists; a null delegate makes the click
        // a no-op.
        RouteMoveRecordBackgroundServiceEnableSwitchDelegate rowViewModel = this.rowViewModel;
        if (!(rowViewModel != null)) {
            return;
        }
        rowViewModel.onBackgroundServiceSwitchClicked();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        boolean switchChecked = false;
        RouteMoveRecordBackgroundServiceEnableSwitchDelegate rowViewModel = this.rowViewModel;

        if ((dirtyFlags & 7) != 0) {
            // Registering under local field 0 routes the LiveData's changes to
            // onChangeSwitchChecked. safeUnbox turns a null value into false, so the switch shows
            // off until the LiveData holds a value.
            LiveData<Boolean> isChecked = rowViewModel != null ? rowViewModel.isBackgroundServiceEnabled() : null;
            updateLiveDataRegistration(0, isChecked);
            Boolean switchCheckedValue = isChecked != null ? isChecked.getValue() : null;
            switchChecked = ViewDataBinding.safeUnbox(switchCheckedValue);
        }

        if ((dirtyFlags & 4) != 0) {
            // The click listener goes on the row rather than the switch, and only on a pass where
            // bit 4 is set.
            rootLayout.setOnClickListener(clickHandler);
        }

        if ((dirtyFlags & 7) != 0) {
            CompoundButtonBindingAdapter.setChecked(switchView, switchChecked);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the checked LiveData, is observed; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeSwitchChecked((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeSwitchChecked(androidx.lifecycle.MutableLiveData switchChecked, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 alone still matches mask 7, so the rebind re-reads the LiveData and sets the
            // switch.
            dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 5, the id that setRowViewModel notifies, is accepted; anything else
        // returns false.
        if (5 == variableId) {
            setRowViewModel((RouteMoveRecordBackgroundServiceEnableSwitchDelegate) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}

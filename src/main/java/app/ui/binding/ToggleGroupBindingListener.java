/*
 * A listener for a MaterialButtonToggleGroup that calls the delegate when one is set and then
 * notifies data binding on every checked-state change.
 */
package app.ui.binding;

import com.google.android.material.button.MaterialButtonToggleGroup;

import androidx.databinding.InverseBindingListener;

public final class ToggleGroupBindingListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final MaterialButtonToggleGroup.OnButtonCheckedListener delegate = null;
    public final InverseBindingListener notifier;

    public ToggleGroupBindingListener(InverseBindingListener inverseBindingListener) {
        this.notifier = inverseBindingListener;
    }

    /**
     * The binding is notified for unchecks as well as checks. A single selection change that
     * unchecks one button and checks another can therefore trigger onChange twice.
     */
    @Override
    // com.google.android.material.button.MaterialButtonToggleGroup.OnButtonCheckedListener
    public final void onButtonChecked(MaterialButtonToggleGroup materialButtonToggleGroup, int checkedId, boolean isChecked) {
        MaterialButtonToggleGroup.OnButtonCheckedListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onButtonChecked(materialButtonToggleGroup, checkedId, isChecked);
        }
        this.notifier.onChange();
    }
}

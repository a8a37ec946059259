/*
 * Holds the row's switch-delegate variable for a data-binding layout with one observed field slot.
 * Storing it and scheduling a rebind are left to the subclass setter.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import record.RouteMoveRecordBackgroundServiceEnableSwitchDelegate;

public abstract class ViewModelBindingBase extends ViewDataBinding {
    public RouteMoveRecordBackgroundServiceEnableSwitchDelegate rowViewModel;

    public ViewModelBindingBase(Object dataBindingComp, View root) {
        super(dataBindingComp, root, 1);
    }

    public abstract void setRowViewModel(RouteMoveRecordBackgroundServiceEnableSwitchDelegate routeMoveRecordBackgroundServiceEnableSwitchDelegate);
}

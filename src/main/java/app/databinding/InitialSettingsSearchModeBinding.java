/*
 * Holds an InitialSettingsSearchModeViewModel for its layout. A concrete subclass supplies
 * setViewModel, and bind(View) returns the binding that DataBindingUtil attaches to or creates for
 * an inflated root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.route.ui.top.initialsettings.InitialSettingsSearchModeViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class InitialSettingsSearchModeBinding extends ViewDataBinding {

    public InitialSettingsSearchModeViewModel viewModel;

    public InitialSettingsSearchModeBinding(Object bindingComponent, View root) {
        // One observed local field is reserved in ViewDataBinding.
        super(bindingComponent, root, 1);
    }

    public abstract void setViewModel(InitialSettingsSearchModeViewModel viewModel);

    public static InitialSettingsSearchModeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}

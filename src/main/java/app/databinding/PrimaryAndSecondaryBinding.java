/*
 * Base binding for a primary and a secondary button split by a divider, driven by a
 * TrainChargeSettingViewModel. The subclass implements setViewModel, and bind(View) recovers the
 * binding from an inflated root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.route.condition.TrainChargeSettingViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class PrimaryAndSecondaryBinding extends ViewDataBinding {
    public TrainChargeSettingViewModel mViewModel;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final View divider;
    public final com.google.android.material.button.MaterialButton secondaryButton;

    public PrimaryAndSecondaryBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton primaryButton
        , View divider
        , com.google.android.material.button.MaterialButton secondaryButton
        ) {
        // No observable field slots are reserved.
        super(_bindingComponent, _root, 0);
        this.primaryButton = primaryButton;
        this.divider = divider;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(TrainChargeSettingViewModel viewModel);

    public static PrimaryAndSecondaryBinding bind(View view) {
        // DataBindingUtil.bind is generic, and its return type is inferred from this method's
        // declared type, so no cast is written.
        return DataBindingUtil.bind(view);
    }
}

/*
 * Base binding for a screen with a title, a RecyclerView list, a divider and primary and secondary
 * buttons, tied to a BusPaymentMethodSettingViewModel through the abstract setViewModel.
 * bind(View) fetches the binding of an inflated root.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.route.condition.BusPaymentMethodSettingViewModel;

public abstract class PrimaryActionsBinding extends ViewDataBinding {
    public BusPaymentMethodSettingViewModel mViewModel;
    public final com.google.android.material.button.MaterialButton primaryButton;
    public final View divider;
    public final android.widget.TextView title;
    public final androidx.recyclerview.widget.RecyclerView list;
    public final com.google.android.material.button.MaterialButton secondaryButton;

    public PrimaryActionsBinding(Object _bindingComponent, View _root
        , com.google.android.material.button.MaterialButton primaryButton
        , View divider
        , android.widget.TextView title
        , androidx.recyclerview.widget.RecyclerView list
        , com.google.android.material.button.MaterialButton secondaryButton
        ) {
        // Reserves two local field slots, unlike the zero-slot bindings beside it, so the subclass
        // can register two observables.
        super(_bindingComponent, _root, 2);
        this.primaryButton = primaryButton;
        this.divider = divider;
        this.title = title;
        this.list = list;
        this.secondaryButton = secondaryButton;
    }

    public abstract void setViewModel(BusPaymentMethodSettingViewModel viewModel);

    public static PrimaryActionsBinding bind(View view) {
        // Looks up or creates the binding for a root view inflated from this binding's layout.
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}

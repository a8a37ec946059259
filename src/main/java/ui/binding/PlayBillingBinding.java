/*
 * Abstract data binding base that declares no view fields and observes none, with one
 * PlayBillingViewModel variable set through setViewModel.
 */
package ui.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingViewModel;

public abstract class PlayBillingBinding extends ViewDataBinding {
    public PlayBillingViewModel viewModel;

    public PlayBillingBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setViewModel(PlayBillingViewModel viewModel);
}

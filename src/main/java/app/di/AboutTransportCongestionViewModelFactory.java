/*
 * Supplies AboutTransportCongestionViewModel instances by handing the given input argument
 * straight to its constructor, with no other dependencies.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import congestion.ui.AboutTransportCongestionViewModel;

import com.sysazo.local.sysazo.domainmodel.transportation.node.AboutTransportCongestionInputArg;

public final class AboutTransportCongestionViewModelFactory implements AboutTransportCongestionViewModel.ViewModelFactoryArgs {
    @Override
    public final AboutTransportCongestionViewModel create(AboutTransportCongestionInputArg args) {
        return new AboutTransportCongestionViewModel(args);
    }
}

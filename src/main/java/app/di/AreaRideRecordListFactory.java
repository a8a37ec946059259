/*
 * Creates one AreaRideRecordListViewModel per input from the map host provider and a repository
 * built from the activity component.
 */
package app.di;

import com.sysazo.local.sysazo.uicommon.parameter.record.AreaRideRecordListInputArg;

import app.moverecord.ui.AreaRideRecordListViewModel;

/**
 * Builds the area ride record list ViewModel with the shared map and the background service switch.
 */
public final class AreaRideRecordListFactory implements AreaRideRecordListViewModel.AreaRideRecordListAssistedFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public AreaRideRecordListFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final AreaRideRecordListViewModel create(AreaRideRecordListInputArg input) {
        // Both dependencies are fetched at create time, so each ViewModel receives whatever the
        // providers return at that moment.
        return new AreaRideRecordListViewModel(input, switchingProvider.appComponent.mapHostProvider.get(),
                FragmentComponentImpl.newNetworkRepository(switchingProvider.activityComponent));
    }
}

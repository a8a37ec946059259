/*
 * Builds the timetable detail link selection view model from its input argument and a node info
 * remote data source. That source wraps a NodeInfoApi client created from the app component's
 * Retrofit.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import transport.node.api.NodeInfoApi;
import transport.node.api.NodeRemoteDataSource;
import app.timetable.detail.TimetableDetailLinkSelectViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailLinkSelectInputArg;

public final class TimetableDetailLinkSelectFactory implements TimetableDetailLinkSelectViewModel.AssistedFactory {
    /**
     * Its appComponent supplies the Retrofit provider.
     */
    public final FragmentComponent.SwitchingProvider component;

    public TimetableDetailLinkSelectFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    /**
     * Nothing is cached, so repeated create calls each make a new API client and data source.
     */
    @Override
    public final TimetableDetailLinkSelectViewModel create(TimetableDetailLinkSelectInputArg obj) {
        TimetableDetailLinkSelectInputArg timetableDetailLinkSelectInputArg =
                obj;
        // The node info source is built on the shared Retrofit, as the select-station factory does.
        return new TimetableDetailLinkSelectViewModel(
                timetableDetailLinkSelectInputArg,
                new NodeRemoteDataSource(component.appComponent.retrofitProvider.get().create(NodeInfoApi.class)));
    }
}

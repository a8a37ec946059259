/*
 * Creates the bookmark pager item ViewModel for one TransitLinkItem. Its pin use case is built on
 * each create over two Retrofit services, and the bookmark history and member state use cases come
 * from the component helpers.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.history.repository.RemoteDataSourceHolder;
import app.route.TransitLinkItem;
import app.timetable3.TimetableTopBookmarkPagerItemViewModel;
import app.transit.api.MultiLinkTimetableApi;
import app.transit.api.PinTimetableApi;
import app.transit.api.TimetablePinRemoteDataSource;
import app.usecase.TimetablePinUseCase;

public final class LazyViewModelFactory implements TimetableTopBookmarkPagerItemViewModel.AssistedFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public LazyViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final ViewModel create(Object o) {
        // create takes Object and casts it, so any argument that is not a TransitLinkItem throws
        // ClassCastException here.
        TransitLinkItem transitLinkItem = (TransitLinkItem) o;
        // Two service proxies, pin and multi-link timetable, are created from the same Retrofit
        // provider on each call.
        return new TimetableTopBookmarkPagerItemViewModel(transitLinkItem, new TimetablePinUseCase(new RemoteDataSourceHolder(new TimetablePinRemoteDataSource(switchingProvider.appComponent.retrofitProvider.get().create(PinTimetableApi.class), switchingProvider.appComponent.retrofitProvider.get().create(MultiLinkTimetableApi.class)))), AppComponentImpl.createTimetableBookmarkHistoryUseCase(switchingProvider.appComponentImpl), AppComponent.createMemberStateUseCase(switchingProvider.appComponent));
    }
}

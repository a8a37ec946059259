package app.di;

import androidx.lifecycle.ViewModel;

import app.route.TransitLinkItem;
import app.timetable3.TimetableTopBookmarkPagerItemViewModel;
import app.usecase.TimetablePinUseCase;

/**
 * Builds the bookmark pager item ViewModel. A new pin use case and a new bookmark history use case
 * are created on every call.
 */
public final class LazyViewModelFactory implements TimetableTopBookmarkPagerItemViewModel.AssistedFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public LazyViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final ViewModel create(Object o) {
        // The argument must be a TransitLinkItem, or the cast throws ClassCastException.
        TransitLinkItem transitLinkItem = (TransitLinkItem) o;
        return new TimetableTopBookmarkPagerItemViewModel(transitLinkItem, new TimetablePinUseCase(switchingProvider.appComponent.remoteDataSourceHolder.get()), AppComponentImpl.createTimetableBookmarkHistoryUseCase(switchingProvider.appComponentImpl), AppComponent.createMemberStateUseCase(switchingProvider.appComponent));
    }
}

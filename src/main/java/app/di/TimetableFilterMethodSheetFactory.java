package app.di;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import app.timetable.detail.TimetableFilterMethodSheetViewModel;

/**
 * Builds the timetable filter method sheet ViewModel; the member state use case comes first, the
 * link type second, as the constructor takes them.
 */
public final class TimetableFilterMethodSheetFactory implements TimetableFilterMethodSheetViewModel.LinkTypeViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public TimetableFilterMethodSheetFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final TimetableFilterMethodSheetViewModel create(TransportLinkType linkType) {
        return new TimetableFilterMethodSheetViewModel(AppComponent.createMemberStateUseCase(switchingProvider.appComponent), linkType);
    }
}

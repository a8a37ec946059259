package app.di;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import app.repository.action.LanraZoUseCase;
import mapper.DefaultMapper;
import myfolder.MyFolderTopViewModel;

/**
 * Builds the my folder top ViewModel from the search type, with a fresh member state use case, a
 * new folder use case over the shared repositories and a new message mapper on each call.
 */
public final class MyFolderTopFactory implements MyFolderTopViewModel.MyFolderTopViewModelAssistedFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public MyFolderTopFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final MyFolderTopViewModel create(PoiSearchType searchType) {
        return new MyFolderTopViewModel(searchType, AppComponent.createMemberStateUseCase(switchingProvider.appComponent),
                new LanraZoUseCase(switchingProvider.appComponent.lanraZoRepositoryProvider.get(), switchingProvider.appComponent.analyticsRepository.get()),
                switchingProvider.appComponent.positioningUseCaseProvider.get(), new DefaultMapper());
    }
}

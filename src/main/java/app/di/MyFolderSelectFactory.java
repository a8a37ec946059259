/*
 * Builds a MyFolderSelectViewModel per input. It gets a new LanraZoUseCase, made from the lanraZo
 * repository and the analytics repository supplied by the app component, and a new DefaultMapper,
 * so no use case instance is shared between view models.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import mapper.DefaultMapper;
import app.myfolder.MyFolderSelectViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg;

public final class MyFolderSelectFactory implements MyFolderSelectViewModel.MyFolderSelectFactory {
    public final FragmentComponent.SwitchingProvider component;

    public MyFolderSelectFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public MyFolderSelectViewModel create(MyFolderSelectInputArg input) {
        return new MyFolderSelectViewModel(
            input, 
            new app.repository.action.LanraZoUseCase(component.appComponent.lanraZoRepositoryProvider.get(), component.appComponent.analyticsRepository.get()), 
            new DefaultMapper()
        );
    }
}

/*
 * Builds a DarkModeTypeSelectSheetViewModel on each call from the caller's input and the UI state
 * use case, which is taken from the app component's provider through the stored switching
 * provider.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.mypage.DarkModeTypeSelectSheetViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.mypage.DarkModeTypeSelectSheetInputArg;

public final class DarkModeTypeSelectSheetFactory implements DarkModeTypeSelectSheetViewModel.Factory {
    public final FragmentComponent.SwitchingProvider component;

    public DarkModeTypeSelectSheetFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }

    @Override
    public DarkModeTypeSelectSheetViewModel create(DarkModeTypeSelectSheetInputArg input) {
        return new DarkModeTypeSelectSheetViewModel(
            input, 
            component.appComponent.uiStateUseCaseProvider.get()
        );
    }
}

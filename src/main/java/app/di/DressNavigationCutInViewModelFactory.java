package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.domainmodel.dress.DressNavigationCutInType;

import app.route.cutin.NavigationCutInDialogViewModel;

public final class DressNavigationCutInViewModelFactory
        implements NavigationCutInDialogViewModel.CutInAssistedFactory {

    public final AppModule.Holder holder;

    public DressNavigationCutInViewModelFactory(AppModule.Holder holder) {
        this.holder = holder;
    }

    /**
     * Builds the cut-in dialog view model from the cut-in type. A cut-in source is resolved from
     * the holder's module on every call.
     */
    @Override
    public ViewModel create(Object o) {
        DressNavigationCutInType dressNavigationCutInType = (DressNavigationCutInType) o;
        return new NavigationCutInDialogViewModel(dressNavigationCutInType, AppModule.provideCutInSource(this.holder.module));
    }
}

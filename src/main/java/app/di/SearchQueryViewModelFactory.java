package app.di;

import androidx.lifecycle.ViewModel;

import app.sydatra.visiting.VisitingListEditViewModel;

import mapper.DefaultMapper;

public final class SearchQueryViewModelFactory implements VisitingListEditViewModel.Factory {
    public final FragmentComponent.SwitchingProvider component;
    public SearchQueryViewModelFactory(FragmentComponent.SwitchingProvider component) {
        this.component = component;
    }
    @Override
    public final VisitingListEditViewModel create(String customerKey) {
        // The argument must be a String and is passed as-is as the key. Any other type throws
        // ClassCastException.
        // Each view model gets a new DefaultMapper and the singleton repository.
        return new VisitingListEditViewModel(
                customerKey,
                component.appComponent.sydaTraRepositoryProvider.get(),
                new DefaultMapper()
        );
    }
}

package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;

import app.poi.result.PoiSearchResultListViewModel;

public final class PoiResultTypeViewModelFactory
        implements PoiSearchResultListViewModel.PoiSearchResultListViewModelFactory {

    public final FragmentComponent.SwitchingProvider holder;

    public PoiResultTypeViewModelFactory(FragmentComponent.SwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * Keyed by a PoiResultType rather than an input argument. The member state use case and the
     * building-search induction are resolved on every call.
     */
    @Override
    public PoiSearchResultListViewModel create(PoiResultType o) {
        PoiResultType poiResultType = o;
        return new PoiSearchResultListViewModel(poiResultType, AppComponent.createMemberStateUseCase(this.holder.appComponent), this.holder.appComponent.inductionUseCaseProvider.get());
    }
}

/*
 * Reacts to view events from the POI result list view model by driving the fragment's result view
 * model. Empty-state button clicks either reopen the POI search with the current input or show the
 * opinion form. Closing the building-search induction triggers a refresh. Any other event is
 * ignored.
 */
package app.poi.result;


import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;


import text.search.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class SearchEventHandler extends Lambda implements Function1 {
    public final PoiSearchResultListFragment fragment;

    public SearchEventHandler(PoiSearchResultListFragment poiSearchResultListFragment) {
        super(1);
        this.fragment = poiSearchResultListFragment;
    }

    @Override
    public final Object invoke(Object o) {
        PoiSearchResultListViewModel.ViewEvent viewEvent = (PoiSearchResultListViewModel.ViewEvent) o;
        Intrinsics.checkNotNullParameter(viewEvent, "it");
        PoiSearchResultListFragment poiSearchResultListFragment = this.fragment;
        Objects.requireNonNull(poiSearchResultListFragment);
        if (viewEvent instanceof PoiSearchResultListViewModel.ViewEvent.HandleEmptyButtonClick) {
            // Ordinal 0 reopens the search seeded with the current search input, ordinal 1 shows
            // the opinion form, and any other ordinal does nothing.
            int ordinal = ((PoiSearchResultListViewModel.ViewEvent.HandleEmptyButtonClick) viewEvent).getButtonType().ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    poiSearchResultListFragment.getViewModel().showOpinionForm();
                }
            } else {
                PoiSearchResultViewModel viewModel = poiSearchResultListFragment.getViewModel();
                viewModel.emitEvent(new PoiSearchResultViewModel.UiEvent.ShowPoiSearch(
                        viewModel.searchInputLive.getValue()));
            }
        } else if (Intrinsics.areEqual(viewEvent, PoiSearchResultListViewModel.ViewEvent.BuildingSearchInductionCloseEvent.INSTANCE)) {
            poiSearchResultListFragment.getViewModel().emitEvent(PoiSearchResultViewModel.UiEvent.Refresh.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}

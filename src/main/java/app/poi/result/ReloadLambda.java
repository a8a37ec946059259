package app.poi.result;

import h20.s_2;

import s20.a_2;

import t20.k_2;

/**
 * No-argument callback that asks the owner fragment's view model to reload the list; the view
 * model is looked up when invoked.
 */
public final class ReloadLambda extends k_2 implements a_2 {
    public final PoiSearchResultListFragment owner;

    public ReloadLambda(PoiSearchResultListFragment owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        PoiSearchResultListFragment poiSearchResultListFragment = this.owner;
        PoiSearchResultListFragment.Companion companion = PoiSearchResultListFragment.Companion;
        poiSearchResultListFragment.getViewModel().reloadList();
        return s_2.a;
    }
}

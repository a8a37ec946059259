package app.poi.result;

import h20.s_2;

import s20.a_2;

import t20.k_2;

/**
 * No-argument callback that reloads the list in the captured fragment's view model; it has the
 * same effect as ReloadLambda.
 */
public final class ReloadTabLambda extends k_2 implements a_2 {
    public final PoiSearchResultListFragment $tmp0_rcvr;

    public ReloadTabLambda(PoiSearchResultListFragment poiSearchResultListFragment) {
        super(0);
        this.$tmp0_rcvr = poiSearchResultListFragment;
    }

    @Override
    public final Object invoke() {
        PoiSearchResultListFragment poiSearchResultListFragment = this.$tmp0_rcvr;
        PoiSearchResultListFragment.Companion companion = PoiSearchResultListFragment.Companion;
        // The view model is looked up when invoked, not at construction.
        poiSearchResultListFragment.getViewModel().reloadList();
        return s_2.a;
    }
}

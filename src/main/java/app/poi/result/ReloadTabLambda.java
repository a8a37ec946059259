/*
 * Asks the list fragment's view model to reload its list when invoked. It does the same work as
 * ReloadLambda, using the fragment held in its one field.
 */
package app.poi.result;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReloadTabLambda extends Lambda implements Function0 {
    public final PoiSearchResultListFragment $tmp0_rcvr;

    public ReloadTabLambda(PoiSearchResultListFragment poiSearchResultListFragment) {
        super(0);
        this.$tmp0_rcvr = poiSearchResultListFragment;
    }

    @Override
    public final Object invoke() {
        PoiSearchResultListFragment poiSearchResultListFragment = this.$tmp0_rcvr;
        PoiSearchResultListFragment.Companion companion = PoiSearchResultListFragment.Companion;
        poiSearchResultListFragment.getViewModel().reloadList();
        return Unit.INSTANCE;
    }
}

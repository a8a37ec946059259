/*
 * Reloads the list through the owning list fragment's view model when invoked; it takes no
 * arguments and returns Unit.
 */
package app.poi.result;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ReloadLambda extends Lambda implements Function0 {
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
        return Unit.INSTANCE;
    }
}

/*
 * Takes a PoiSearchResultLayoutMode, which it only checks for null and otherwise ignores. The real
 * input is the pager's current page: that index is offered to the view model's mapMoveEvents, so
 * each call publishes the page on screen again.
 */
package app.poi.result;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class PagerSyncLambda extends Lambda implements Function1 {
    public final PoiSearchResultFragment fragment;

    public PagerSyncLambda(PoiSearchResultFragment abstractPoiSearchResultFragment) {
        super(1);
        this.fragment = abstractPoiSearchResultFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((PoiSearchResultLayoutMode) obj, "it");
        PoiSearchResultFragment abstractPoiSearchResultFragment = this.fragment;
        PoiSearchResultFragment.CompanionType companionType = PoiSearchResultFragment.Companion;
        PoiSearchResultViewModel searchViewModel = abstractPoiSearchResultFragment.getSearchViewModel();
        // The page index is read when the call runs, so it reflects the page shown at that moment
        // and not the page shown when this object was built.
        searchViewModel.mapMoveEvents.offer(this.fragment.getBinding().pager.getCurrentItem());
        return Unit.INSTANCE;
    }
}

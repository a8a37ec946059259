/*
 * Takes a page index as any Number, narrows it with intValue and moves the fragment's ViewPager to
 * that page with smooth scrolling turned off.
 */
package app.poi.result;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PageSelectLambda extends Lambda implements Function1 {
    public final PoiSearchResultFragment fragment;

    public PageSelectLambda(PoiSearchResultFragment abstractPoiSearchResultFragment) {
        super(1);
        this.fragment = abstractPoiSearchResultFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A Long or Double is truncated here, so for example 2.7 selects page 2.
        int intValue = ((Number) obj).intValue();
        PoiSearchResultFragment abstractPoiSearchResultFragment = this.fragment;
        PoiSearchResultFragment.CompanionType companionType = PoiSearchResultFragment.Companion;
        abstractPoiSearchResultFragment.getBinding().pager.setCurrentItem(intValue, false);
        return Unit.INSTANCE;
    }
}

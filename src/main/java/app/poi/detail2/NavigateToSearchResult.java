/*
 * Navigation builder holding a fully built PoiSearchResultInputArg; when invoked with the
 * directions companion, it returns the toPoiSearchResult destination for that argument unchanged,
 * so callers must settle search type, input and layout before constructing it.
 */
package app.poi.detail2;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;

import app.poi.detail.PoiDetailFragmentDirections;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToSearchResult extends Lambda implements Function1 {

    public final PoiSearchResultInputArg inputArg;

    public NavigateToSearchResult(PoiSearchResultInputArg inputArg) {
        super(1);
        this.inputArg = inputArg;
    }

    @Override
    public final Object invoke(Object o) {
        PoiDetailFragmentDirections.Companion navigate = (PoiDetailFragmentDirections.Companion) o;
        Intrinsics.checkNotNullParameter(navigate, "$this$navigate");
        return navigate.toPoiSearchResult(this.inputArg);
    }
}

/*
 * A navigation lambda that opens the POI search result screen for the input carried by a
 * ShowPoiSearchResult event. The search type is a plain PoiSearch and results are shown in CARD
 * layout.
 */
package maptop;

import kotlin.jvm.functions.Function1;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiSearchResultNavigation extends Lambda implements Function1 {
    public final MapTopViewModel.MapTopEvent result;

    public PoiSearchResultNavigation(MapTopViewModel.MapTopEvent $result) {
        super(1);
        this.result = $result;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter((MapTopFragmentDirections.Companion) t, "$this$navigate");
        // The cast throws ClassCastException unless the stored event is a ShowPoiSearchResult.
        // MapTopStateHandler constructs this class only after that instanceof check.
        PoiSearchResultInputArg arg = new PoiSearchResultInputArg(new PoiSearchType.PoiSearch(null),
                ((MapTopViewModel.MapTopEvent.ShowPoiSearchResult) this.result).input, PoiSearchResultLayoutMode.CARD);
        return new MapTopFragmentDirections.ToPoiSearchResult(arg);
    }
}

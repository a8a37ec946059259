/*
 * Holds a prepared marketplace-detail input. When invoked with the directions companion, it
 * returns a PoiDetailSummaryMarketPlaceDetailAction that carries that input.
 * MarketPlaceDetailClickAction creates one for each click.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailMarketPlaceDetailInputArg;

import app.poi.detail.PoiDetailFragmentDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MarketPlaceDetailNavigation extends Lambda<Object> implements Function1<PoiDetailFragmentDirections.Companion, Object> {

    public final PoiDetailMarketPlaceDetailInputArg input;

    public MarketPlaceDetailNavigation(PoiDetailMarketPlaceDetailInputArg poiDetailMarketPlaceDetailInputArg) {
        super(1);
        this.input = poiDetailMarketPlaceDetailInputArg;
    }


    @Override
    public final Object invoke(PoiDetailFragmentDirections.Companion navigationActionFactory) {
        // The companion is only null-checked, and the action is built from the stored input alone.
        Intrinsics.checkNotNullParameter(navigationActionFactory, "$this$navigate");
        PoiDetailMarketPlaceDetailInputArg inputArg = this.input;
        Intrinsics.checkNotNullParameter(inputArg, "input");
        return new PoiDetailFragmentDirections.PoiDetailSummaryMarketPlaceDetailAction(inputArg);
    }
}

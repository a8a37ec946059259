/*
 * Navigation lambda for the market place detail screen. Given the PoiDetailFragmentDirections
 * companion as its receiver, it returns the direction carrying the stored input argument.
 */
package poi.detail.summary;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailMarketPlaceDetailInputArg;

import app.poi.detail.PoiDetailFragmentDirections;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToMarketPlaceDetail extends Lambda implements Function1 {
    public final PoiDetailMarketPlaceDetailInputArg input;

    public NavigateToMarketPlaceDetail(PoiDetailMarketPlaceDetailInputArg poiDetailMarketPlaceDetailInputArg) {
        super(1);
        this.input = poiDetailMarketPlaceDetailInputArg;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // A receiver of any other type fails the cast with ClassCastException before the null
        // checks run.
        Intrinsics.checkNotNullParameter((PoiDetailFragmentDirections.Companion) obj, "$this$navigate");
        PoiDetailMarketPlaceDetailInputArg input = this.input;
        Intrinsics.checkNotNullParameter(input, "input");
        return new PoiDetailFragmentDirections.PoiDetailSummaryMarketPlaceDetailAction(input);
    }
}

/*
 * Passes a search input emitted elsewhere to the node search top fragment's onSearchInput handler.
 */
package poi.search.top;

import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PoiSearchSelectLambda extends Lambda implements Function1 {
    public final NodeSearchTopFragment handler;

    public PoiSearchSelectLambda(NodeSearchTopFragment fragment) {
        super(1);
        this.handler = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null input fails the check before the handler is reached; otherwise the handler
        // receives it unchanged.
        PoiSearchInput poiSearchInput = (PoiSearchInput) obj;
        Intrinsics.checkNotNullParameter(poiSearchInput, "it");
        handler.onSearchInput(poiSearchInput);
        return Unit.INSTANCE;
    }
}

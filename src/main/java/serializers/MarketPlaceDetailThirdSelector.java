/*
 * Function object mapping a MarketPlaceSerializer.RawMarketPlaceDetail to its label, available as
 * the single shared INSTANCE for Function1 parameters.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.serializer.MarketPlaceSerializer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketPlaceDetailThirdSelector extends Lambda<String> implements Function1<MarketPlaceSerializer.RawMarketPlaceDetail, String> {
    public static final MarketPlaceDetailThirdSelector INSTANCE = new MarketPlaceDetailThirdSelector();

    public MarketPlaceDetailThirdSelector() {
        // The constructor argument 1 is the arity of this one-parameter function.
        super(1);
    }

    @Override
    public String invoke(MarketPlaceSerializer.RawMarketPlaceDetail rawMarketPlaceDetail) {
        Intrinsics.checkNotNullParameter(rawMarketPlaceDetail, "it");
        return rawMarketPlaceDetail.label;
    }
}

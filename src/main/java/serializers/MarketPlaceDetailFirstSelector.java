/*
 * Function object that maps a MarketPlaceSerializer.RawMarketPlaceDetail to its label field,
 * shared through INSTANCE with code that takes a Function1.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.serializer.MarketPlaceSerializer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketPlaceDetailFirstSelector extends Lambda<String> implements Function1<MarketPlaceSerializer.RawMarketPlaceDetail, String> {
    public static final MarketPlaceDetailFirstSelector INSTANCE = new MarketPlaceDetailFirstSelector();

    public MarketPlaceDetailFirstSelector() {
        // The 1 passed to Lambda is the arity, and it matches the single parameter of invoke.
        super(1);
    }

    @Override
    public String invoke(MarketPlaceSerializer.RawMarketPlaceDetail rawMarketPlaceDetail) {
        Intrinsics.checkNotNullParameter(rawMarketPlaceDetail, "it");
        return rawMarketPlaceDetail.label;
    }
}

/*
 * Function object that returns the label of a MarketPlaceSerializer.RawMarketPlaceDetail, exposed
 * as the shared INSTANCE for callers expecting a Function1.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.serializer.MarketPlaceSerializer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketPlaceDetailFourthSelector extends Lambda<String> implements Function1<MarketPlaceSerializer.RawMarketPlaceDetail, String> {
    public static final MarketPlaceDetailFourthSelector INSTANCE = new MarketPlaceDetailFourthSelector();

    public MarketPlaceDetailFourthSelector() {
        // Lambda receives the arity 1, matching the one argument invoke takes.
        super(1);
    }

    @Override
    public String invoke(MarketPlaceSerializer.RawMarketPlaceDetail rawMarketPlaceDetail) {
        Intrinsics.checkNotNullParameter(rawMarketPlaceDetail, "it");
        return rawMarketPlaceDetail.label;
    }
}

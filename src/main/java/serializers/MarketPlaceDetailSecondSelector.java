/*
 * Function object that takes a MarketPlaceSerializer.RawMarketPlaceDetail and returns its label
 * string, with one shared INSTANCE usable wherever a Function1 is expected.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.serializer.MarketPlaceSerializer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MarketPlaceDetailSecondSelector extends Lambda<String> implements Function1<MarketPlaceSerializer.RawMarketPlaceDetail, String> {
    public static final MarketPlaceDetailSecondSelector INSTANCE = new MarketPlaceDetailSecondSelector();

    public MarketPlaceDetailSecondSelector() {
        super(1);
    }

    @Override
    public String invoke(MarketPlaceSerializer.RawMarketPlaceDetail rawMarketPlaceDetail) {
        // A null argument throws before the field is read, so invoke never returns a label for a
        // missing detail.
        Intrinsics.checkNotNullParameter(rawMarketPlaceDetail, "it");
        return rawMarketPlaceDetail.label;
    }
}

package serializers;

import com.sysazo.local.sysazo.domainmodel.serializer.MarketPlaceSerializer;

import functions.SingleArgFunction;
import lang.LambdaBase;
import runtime.Checks;

/**
 * Singleton function that returns the label of a raw marketplace detail. It throws on a null
 * detail instead of returning null.
 */
public final class MarketPlaceDetailSecondSelector extends LambdaBase implements SingleArgFunction<MarketPlaceSerializer.RawMarketPlaceDetail, String> {
    public static final MarketPlaceDetailSecondSelector INSTANCE = new MarketPlaceDetailSecondSelector();

    public MarketPlaceDetailSecondSelector() {
        super(1);
    }

    @Override
    public String invoke(MarketPlaceSerializer.RawMarketPlaceDetail rawMarketPlaceDetail) {
        Checks.checkNotNullParameter(rawMarketPlaceDetail, "it");
        return rawMarketPlaceDetail.label;
    }
}

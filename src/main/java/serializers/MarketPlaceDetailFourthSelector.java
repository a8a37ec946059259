package serializers;

import com.sysazo.local.sysazo.domainmodel.serializer.MarketPlaceSerializer;

import functions.SingleArgFunction;
import lang.LambdaBase;
import runtime.Checks;

/**
 * Shared stateless function that returns the label of a raw marketplace detail. A null argument is
 * rejected with an exception.
 */
public final class MarketPlaceDetailFourthSelector extends LambdaBase implements SingleArgFunction<MarketPlaceSerializer.RawMarketPlaceDetail, String> {
    public static final MarketPlaceDetailFourthSelector INSTANCE = new MarketPlaceDetailFourthSelector();

    public MarketPlaceDetailFourthSelector() {
        super(1);
    }

    @Override
    public String invoke(MarketPlaceSerializer.RawMarketPlaceDetail rawMarketPlaceDetail) {
        Checks.checkNotNullParameter(rawMarketPlaceDetail, "it");
        return rawMarketPlaceDetail.label;
    }
}

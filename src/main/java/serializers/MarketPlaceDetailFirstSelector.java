package serializers;

import com.sysazo.local.sysazo.domainmodel.serializer.MarketPlaceSerializer;

import functions.SingleArgFunction;
import lang.LambdaBase;
import runtime.Checks;

/**
 * Shared singleton function that returns a raw marketplace detail's label. A null detail is
 * rejected before the field is read.
 */
public final class MarketPlaceDetailFirstSelector extends LambdaBase implements SingleArgFunction<MarketPlaceSerializer.RawMarketPlaceDetail, String> {
    public static final MarketPlaceDetailFirstSelector INSTANCE = new MarketPlaceDetailFirstSelector();

    public MarketPlaceDetailFirstSelector() {
        super(1);
    }

    @Override
    public String invoke(MarketPlaceSerializer.RawMarketPlaceDetail rawMarketPlaceDetail) {
        Checks.checkNotNullParameter(rawMarketPlaceDetail, "it");
        return rawMarketPlaceDetail.label;
    }
}

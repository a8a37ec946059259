package serializers;

import com.sysazo.local.sysazo.domainmodel.serializer.MarketPlaceSerializer;

import functions.SingleArgFunction;
import lang.LambdaBase;
import runtime.Checks;

/**
 * Stateless singleton that returns a raw marketplace detail's label. The null check runs before
 * the label field is read.
 */
public final class MarketPlaceDetailThirdSelector extends LambdaBase implements SingleArgFunction<MarketPlaceSerializer.RawMarketPlaceDetail, String> {
    public static final MarketPlaceDetailThirdSelector INSTANCE = new MarketPlaceDetailThirdSelector();

    public MarketPlaceDetailThirdSelector() {
        super(1);
    }

    @Override
    public String invoke(MarketPlaceSerializer.RawMarketPlaceDetail rawMarketPlaceDetail) {
        Checks.checkNotNullParameter(rawMarketPlaceDetail, "it");
        return rawMarketPlaceDetail.label;
    }
}

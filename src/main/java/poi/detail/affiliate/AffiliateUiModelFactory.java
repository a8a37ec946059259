/*
 * Converts a domain affiliate into its row display model, formatting the price and turning an
 * empty provider icon URL into null; it serves as the lazy initializer of the affiliate list item.
 */
package poi.detail.affiliate;

import app.core.ConstantMappers;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Affiliate;
import com.sysazo.local.sysazo.domainmodel.poi.spot.AffiliateProvider;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class AffiliateUiModelFactory extends Lambda implements Function0 {
    public final Affiliate affiliate;
    
    @Override
    public final Object invoke() {
        AffiliateUiModel.Companion companion = AffiliateUiModel.Companion;
        Affiliate affiliate = this.affiliate;
        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(affiliate, "affiliate");
        String priceText = affiliate.priceText;
        String name = affiliate.name;
        // Null and empty prices are treated alike: both leave the model's price text null.
        int isEmpty = (priceText == null || priceText.length() == 0) ? 1 : 0;
        if (isEmpty == 0) {
            // A non-empty price is passed to concatThree between a leading yen sign and a trailing
            // hyphen.
            priceText = ConstantMappers.concatThree("￥", priceText, "-");
        } else {
            priceText = null;
        }
        AffiliateProvider affiliateProvider = affiliate.provider;
        String providerName = affiliateProvider.name;
        String providerIconUrl = affiliateProvider.iconUrl;
        // An empty icon URL is turned into null, so the model has a single value meaning no icon.
        if (providerIconUrl == null || providerIconUrl.length() <= 0) {
            providerIconUrl = null;
        }
        return new AffiliateUiModel(name, priceText, providerName, providerIconUrl);
    }
    
    public AffiliateUiModelFactory(Affiliate affiliate) {
        super(0);
        this.affiliate = affiliate;
    }
}

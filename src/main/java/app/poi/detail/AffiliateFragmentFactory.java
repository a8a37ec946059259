/*
 * A shared, stateless zero-argument function that builds a new AffiliateDetailFragment on every
 * invoke; PoiDetailTab.AffiliateTab hands it out as its fragment factory.
 */
package app.poi.detail;

import poi.detail.affiliate.AffiliateDetailFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AffiliateFragmentFactory extends Lambda implements Function0 {
    public static final AffiliateFragmentFactory instance = new AffiliateFragmentFactory();

    public AffiliateFragmentFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new AffiliateDetailFragment();
    }
}

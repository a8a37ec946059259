/*
 * Turns a click on a marketplace recommendation into navigation to its detail screen. It copies
 * the group's title and the item's name, price and image path into an input argument, wraps that
 * in a MarketPlaceDetailNavigation and passes it to the fragment's sendWithOptions.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailMarketPlaceDetailInputArg;

import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function1;
import marketplace.MarketPlaceRecommendationItem;
import marketplace.Recommendations;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class MarketPlaceDetailClickAction extends Lambda<Unit> implements Function1<MarketPlaceRecommendationItem, Unit> {

    public final PoiDetailSummaryFragment fragment;
    /**
     * Only its title is read, once on each click.
     */
    public final Recommendations marketPlace;

    public MarketPlaceDetailClickAction(Recommendations Recommendations, PoiDetailSummaryFragment PoiDetailSummaryFragment) {
        super(1);
        this.marketPlace = Recommendations;
        this.fragment = PoiDetailSummaryFragment;
    }

    @Override
    public final Unit invoke(MarketPlaceRecommendationItem recommendationItem) {
        Intrinsics.checkNotNullParameter(recommendationItem, "it");
        Image image = recommendationItem.image;
        // The third argument is always passed as null. An item without an image gives a null path
        // instead of failing.
        PoiDetailMarketPlaceDetailInputArg input = new PoiDetailMarketPlaceDetailInputArg(marketPlace.title, recommendationItem.name, null, recommendationItem.price, image != null ? image.getPath() : null);
        PoiDetailSummaryFragment PoiDetailSummaryFragment = this.fragment;
        PoiDetailSummaryFragment.sendWithOptions(PoiDetailSummaryFragment, null, new MarketPlaceDetailNavigation(input));
        return Unit.INSTANCE;
    }
}

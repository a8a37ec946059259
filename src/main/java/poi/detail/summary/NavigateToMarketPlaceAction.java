/*
 * Click action for a market place photo. It builds the detail screen's input from the topic title
 * and the photo's title, text and image path. It then asks the summary fragment to navigate,
 * passing a NavigateToMarketPlaceDetail to create the destination.
 */
package poi.detail.summary;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailMarketPlaceDetailInputArg;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import marketplace.MarketPlaceTopicItem;
import marketplace.Topics;

public final class NavigateToMarketPlaceAction extends Lambda implements Function0 {
    public final Topics item;
    public final MarketPlaceTopicItem photo;
    public final PoiDetailSummaryFragment navigator;

    public NavigateToMarketPlaceAction(Topics topics, MarketPlaceTopicItem marketPlaceTopicItem, PoiDetailSummaryFragment overlayBridge) {
        super(0);
        this.item = topics;
        this.photo = marketPlaceTopicItem;
        this.navigator = overlayBridge;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        MarketPlaceTopicItem photo = this.photo;
        Image image = photo.image;
        // Argument order: topic title, photo title, photo text, a null fourth value, then the
        // image path, which is null when the photo has no image.
        PoiDetailMarketPlaceDetailInputArg arg = new PoiDetailMarketPlaceDetailInputArg(this.item.title, photo.title,
                photo.text, null, image != null ? image.getPath() : null);
        PoiDetailSummaryFragment navigator = this.navigator;
        // The fragment is both receiver and first argument. The navigation target is produced
        // later, when the fragment invokes the lambda.
        navigator.sendWithOptions(navigator, null, new NavigateToMarketPlaceDetail(arg));
        return Unit.INSTANCE;
    }
}

/*
 * Deferred builder for the flyer model used by MarketPlaceFlyerItem's lazy field. When invoked, it
 * copies the path of the required first image and, when a second image exists, the path of the
 * second, into a new PoiDetailSummaryFlyersItemUiModel.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class MarketPlaceFlyerItem$FlyerModelInitializer extends Lambda implements Function0 {
    public final Image image1;
    public final Image image2;

    @Override
    public final Object invoke() {
        PoiDetailSummaryFlyersItemUiModel.Companion companion = PoiDetailSummaryFlyersItemUiModel.Companion;
        Image image = image1;
        Image secondImage = image2;
        Objects.requireNonNull(companion);
        // A null first image throws here; there is no fallback path.
        Intrinsics.checkNotNullParameter(image, "image1");
        // The second path is null when no second image was supplied; MarketPlaceFlyerItem then
        // installs no listener on the secondary image.
        return new PoiDetailSummaryFlyersItemUiModel(image.getPath(), secondImage != null ? secondImage.getPath() : null);
    }

    public MarketPlaceFlyerItem$FlyerModelInitializer(Image image1, Image image2) {
        super(0);
        this.image1 = image1;
        this.image2 = image2;
    }
}

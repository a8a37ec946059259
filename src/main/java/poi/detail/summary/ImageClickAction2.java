package poi.detail.summary;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import app.fragment.result.FragmentValueSender;
import coroutines.Checks;

import java.util.List;

/**
 * Click handler for an image. The clicked image is only null-checked, and the navigation receives
 * the whole stored list.
 */
public final class ImageClickAction2 extends lambdas.ArityLambda implements functions.OneArgFunction<Image, base.UnitValue> {

    public final List<Image> images;
    public final PoiDetailSummaryFragment fragment;

    public ImageClickAction2(PoiDetailSummaryFragment PoiDetailSummaryFragment, List<Image> list) {
        super(1);
        this.fragment = PoiDetailSummaryFragment;
        this.images = list;
    }

    @Override
    public final base.UnitValue invoke(Image image) {
        Checks.checkParameter(image, "it");
        PoiDetailSummaryFragment PoiDetailSummaryFragment = this.fragment;
        FragmentValueSender.Defaults.navigate(PoiDetailSummaryFragment, PoiDetailSummaryFragment, null, new ImageSpotNavigation(fragment, images), 1, null);
        return base.UnitValue.INSTANCE;
    }
}

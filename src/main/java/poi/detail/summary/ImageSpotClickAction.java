/*
 * Reacts to a click on an image spot by sending a navigation built from the fragment and the whole
 * image list. The clicked image itself is only null-checked and is not passed on.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function1;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ImageSpotClickAction extends Lambda<Unit> implements Function1<Image, Unit> {

    public final List<Image> images;
    public final PoiDetailSummaryFragment fragment;

    public ImageSpotClickAction(PoiDetailSummaryFragment PoiDetailSummaryFragment, List<Image> list) {
        super(1);
        this.fragment = PoiDetailSummaryFragment;
        this.images = list;
    }

    @Override
    public final Unit invoke(Image image) {
        Intrinsics.checkNotNullParameter(image, "it");
        PoiDetailSummaryFragment PoiDetailSummaryFragment = this.fragment;
        // Unlike ImagePageSelectAction, no index is passed here, so the navigation receives no
        // position.
        PoiDetailSummaryFragment.sendWithOptions(PoiDetailSummaryFragment, null, new ImageSpotNavigation(fragment, images));
        return Unit.INSTANCE;
    }
}

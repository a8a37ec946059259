/*
 * Handles the selection of an image page by index. It unboxes the index and passes a navigation
 * for that position in the captured image list to the fragment's sendWithOptions, then returns
 * Unit.
 */
package poi.detail.summary;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import app.fragment.result.FragmentValueSender;

import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ImagePageSelectAction extends Lambda<Unit> implements Function1<Integer, Unit> {

    /**
     * Shared with the caller, not copied; the navigation receives this same list.
     */
    public final List<Image> images;
    public final PoiDetailSummaryFragment fragment;

    public ImagePageSelectAction(PoiDetailSummaryFragment PoiDetailSummaryFragment, List<Image> list) {
        super(1);
        this.fragment = PoiDetailSummaryFragment;
        this.images = list;
    }

    @Override
    public final Unit invoke(Integer num) {
        // Unboxing throws NullPointerException if a null index is passed.
        int intValue = num.intValue();
        PoiDetailSummaryFragment PoiDetailSummaryFragment = this.fragment;
        PoiDetailSummaryFragment.sendWithOptions(PoiDetailSummaryFragment, null, new ImageSpotNavigationAtIndex(
                fragment,
                images, intValue));
        return Unit.INSTANCE;
    }
}

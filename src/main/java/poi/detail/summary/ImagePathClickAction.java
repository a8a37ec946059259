/*
 * Reacts to a click on an image path by wrapping the path in an ImageNavigationAction and passing
 * it to the owning fragment's sendWithOptions.
 */
package poi.detail.summary;

import kotlin.jvm.internal.Intrinsics;

import app.fragment.result.FragmentValueSender;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ImagePathClickAction extends Lambda<Unit> implements Function1<String, Unit> {

    /**
     * The fragment that sends the action and is also passed as the first sendWithOptions argument.
     */
    public final PoiDetailSummaryFragment fragment;

    public ImagePathClickAction(PoiDetailSummaryFragment PoiDetailSummaryFragment) {
        super(1);
        this.fragment = PoiDetailSummaryFragment;
    }

    @Override
    public final Unit invoke(String str) {
        // A null path throws here, before anything is sent.
        Intrinsics.checkNotNullParameter(str, "it");
        PoiDetailSummaryFragment PoiDetailSummaryFragment = this.fragment;
        PoiDetailSummaryFragment.sendWithOptions(PoiDetailSummaryFragment, null, new ImageNavigationAction(str));
        return Unit.INSTANCE;
    }
}

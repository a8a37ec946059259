package poi.detail.summary;

import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;

import app.fragment.result.FragmentValueSender;

import java.util.List;

public final class ImagePageSelectAction extends lambdas.ArityLambda implements functions.OneArgFunction<Integer, base.UnitValue> {

    public final List<Image> images;
    public final PoiDetailSummaryFragment fragment;

    public ImagePageSelectAction(PoiDetailSummaryFragment PoiDetailSummaryFragment, List<Image> list) {
        super(1);
        this.fragment = PoiDetailSummaryFragment;
        this.images = list;
    }

    @Override
    public final base.UnitValue invoke(Integer num) {
        // Unboxing a null index throws NullPointerException. The index is passed on with the full
        // list without a range check.
        int intValue = num.intValue();
        PoiDetailSummaryFragment PoiDetailSummaryFragment = this.fragment;
        FragmentValueSender.Defaults.navigate(PoiDetailSummaryFragment, PoiDetailSummaryFragment, null, new ImageSpotNavigationAtIndex(
                fragment,
                images, intValue), 1, null);
        return base.UnitValue.INSTANCE;
    }
}

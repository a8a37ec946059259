package poi.detail.summary;

import app.fragment.result.FragmentValueSender;
import coroutines.Checks;

public final class ImagePathClickAction extends lambdas.ArityLambda implements functions.OneArgFunction<String, base.UnitValue> {

    public final PoiDetailSummaryFragment fragment;

    public ImagePathClickAction(PoiDetailSummaryFragment PoiDetailSummaryFragment) {
        super(1);
        this.fragment = PoiDetailSummaryFragment;
    }

    @Override
    public final base.UnitValue invoke(String str) {
        // A null path throws here. ImageNavigationAction checks it again when the navigation runs.
        Checks.checkParameter(str, "it");
        PoiDetailSummaryFragment PoiDetailSummaryFragment = this.fragment;
        FragmentValueSender.Defaults.navigate(PoiDetailSummaryFragment, PoiDetailSummaryFragment, null, new ImageNavigationAction(str), 1, null);
        return base.UnitValue.INSTANCE;
    }
}

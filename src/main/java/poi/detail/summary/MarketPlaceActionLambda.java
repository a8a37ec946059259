/*
 * When invoked with no argument, switches the fragment's view model to the VelviVexTab tab.
 */
package poi.detail.summary;

import app.poi.detail.PoiDetailTab;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Takes no argument (super(0)) and always returns Unit.INSTANCE.
 */
public final class MarketPlaceActionLambda extends Lambda implements Function0 {
    /**
     * Despite its name, this field holds the fragment. The view model is fetched from it on each
     * invoke.
     */
    public final PoiDetailSummaryFragment viewModel;

    @Override
    public final Object invoke() {
        PoiDetailSummaryFragment viewModel = this.viewModel;
        PoiDetailSummaryFragment.Companion companion = PoiDetailSummaryFragment.Companion;
        viewModel.getViewModel().selectTab(PoiDetailTab.VelviVexTab.instance);
        return Unit.INSTANCE;
    }

    public MarketPlaceActionLambda(PoiDetailSummaryFragment fragment) {
        super(0);
        this.viewModel = fragment;
    }
}

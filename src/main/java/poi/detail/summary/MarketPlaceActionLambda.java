package poi.detail.summary;

import app.poi.detail.PoiDetailTab;

/**
 * Takes no argument (super(0)) and always returns h20.s_2.a.
 */
public final class MarketPlaceActionLambda extends t20.k_2 implements s20.a_2 {
    public final PoiDetailSummaryFragment viewModel;

    @Override
    public final Object invoke() {
        PoiDetailSummaryFragment viewModel = this.viewModel;
        PoiDetailSummaryFragment.Companion companion = PoiDetailSummaryFragment.Companion;
        // Always selects the same fixed tab on the fragment's view model. No other input is read.
        viewModel.getViewModel().onMenuItemSelected(PoiDetailTab.VelviVexTab.instance);
        return h20.s_2.a;
    }

    public MarketPlaceActionLambda(PoiDetailSummaryFragment fragment) {
        super(0);
        this.viewModel = fragment;
    }
}

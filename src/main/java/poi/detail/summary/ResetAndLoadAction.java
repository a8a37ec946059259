package poi.detail.summary;

import app.poi.detail.HouseLayerInductionClearJob;
import app.poi.detail.PoiDetailViewModel;

public final class ResetAndLoadAction extends t20.k_2 implements s20.a_2 {
    public final PoiDetailSummaryFragment fragment;

    @Override
    public final Object invoke() {
        PoiDetailSummaryFragment fragment = this.fragment;
        PoiDetailSummaryFragment.Companion companion = PoiDetailSummaryFragment.Companion;
        PoiDetailViewModel viewModel = fragment.getViewModel();
        // The loading flag is cleared before the HouseLayerInductionClearJob is started on the
        // view model.
        viewModel.loading.setValue(Boolean.FALSE);
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new HouseLayerInductionClearJob(viewModel, null), 3);
        return h20.s_2.a;
    }

    public ResetAndLoadAction(PoiDetailSummaryFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}

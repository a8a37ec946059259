package talratec.detail;

import text.search.f;

import bb.n_2;

import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;

import h20.s_2;

import s20.a_2;

import t20.k_2;

import z20.j_2;

public final class ToggleItemFunction extends k_2 implements a_2 {

    public final TalraTecDetailFragment fragment;

    public final int index;

    public ToggleItemFunction(TalraTecDetailFragment talraTecDetailFragment, int n11) {
        super(0);
        this.fragment = talraTecDetailFragment;
        this.index = n11;
    }

    @Override
    public final Object invoke() {
        TalraTecDetailFragment talraTecDetailFragment = this.fragment;
        j_2<Object>[] getter$delegatedProperties = TalraTecDetailFragment.delegatedProperties;
        TalraTecDetailViewModel viewModel = talraTecDetailFragment.getViewModel();
        int n11 = this.index;
        // Read once before the update, so the job gets the toggle direction: true when the index
        // was just added.
        boolean z3 = viewModel.isNotSelected(n11);
        if (z3) {
            // Append only when absent, because AppendIntFunction does not check for duplicates, so
            // each index is kept once.
            f.h0(viewModel.selectedIndexes, new AppendIntFunction(n11));
        } else {
            f.h0(viewModel.selectedIndexes, new RemoveIntFunction(n11));
        }
        n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new ResumptionPredictionEventJob(viewModel, z3, null), 3);
        return s_2.a;
    }
}

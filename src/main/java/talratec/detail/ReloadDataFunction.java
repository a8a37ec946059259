package talratec.detail;

import bb.n_2;

import com.sysazo.local.sysazo.transportation.ui.talratec.detail.TalraTecDetailFragment;

import h20.s_2;

import s20.a_2;

import t20.k_2;

import z20.j_2;

/**
 * OK action of the clear-specified-train dialog. It only launches ClearSpecifyTrainJob and returns
 * at once, without waiting for it.
 */
public final class ReloadDataFunction extends k_2 implements a_2 {

    public final TalraTecDetailFragment fragment;

    public ReloadDataFunction(TalraTecDetailFragment talraTecDetailFragment) {
        super(0);
        this.fragment = talraTecDetailFragment;
    }

    @Override
    public final Object invoke() {
        TalraTecDetailFragment talraTecDetailFragment = this.fragment;
        j_2<Object>[] getter$delegatedProperties = TalraTecDetailFragment.delegatedProperties;
        TalraTecDetailViewModel viewModel = talraTecDetailFragment.getViewModel();
        n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new ClearSpecifyTrainJob(viewModel, null), 3);
        return s_2.a;
    }
}

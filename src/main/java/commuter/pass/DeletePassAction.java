package commuter.pass;

import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListFragment;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel;

import coroutines.CoroutineLauncher;

import coroutines.d0_2;

import h20.s_2;

import s20.a_2;

import t20.k_2;

import z20.j_2;

import java.util.Objects;

/**
 * Confirmed-deletion callback. It clears any earlier error, then deletes the pass in the view
 * model's coroutine scope.
 */
public final class DeletePassAction extends k_2 implements a_2 {
    public final GaldeBexListFragment fragment;
    public final GaldeBexResponse response;

    public DeletePassAction(GaldeBexListFragment galdeBexListFragment, GaldeBexResponse galdeBexResponse) {
        super(0);
        this.fragment = galdeBexListFragment;
        this.response = galdeBexResponse;
    }

    @Override
    public final Object invoke() {
        GaldeBexListFragment fragment = this.fragment;
        j_2<Object>[] kPropertyArr = GaldeBexListFragment.bindingProperties;
        GaldeBexListViewModel viewModel = fragment.getViewModel();
        String str = this.response.passNo;
        Objects.requireNonNull(viewModel);
        d0_2.S(str, "passNo");
        // The error is cleared before launching so that a stale error from a previous attempt is
        // not shown for this one.
        viewModel.errorHandler.update(null);
        CoroutineLauncher.launch(androidx.activity.l_2.u(viewModel), null, 0, new DeleteGaldeBexCoroutine(viewModel, str, null), 3);
        return s_2.a;
    }
}

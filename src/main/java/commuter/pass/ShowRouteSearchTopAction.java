package commuter.pass;

import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListFragment;
import com.sysazo.local.sysazo.route.ui.galdebex.GaldeBexListViewModel;

import coroutines.CoroutineLauncher;

import h20.s_2;

import s20.a_2;

import t20.k_2;

import z20.j_2;

/**
 * Positive button of the registration info dialog. It navigates first, then logs the event.
 */
public final class ShowRouteSearchTopAction extends k_2 implements a_2 {
    public final GaldeBexListFragment fragment;

    public ShowRouteSearchTopAction(GaldeBexListFragment galdeBexListFragment) {
        super(0);
        this.fragment = galdeBexListFragment;
    }

    @Override
    public final Object invoke() {
        GaldeBexListFragment galdeBexListFragment = this.fragment;
        galdeBexListFragment.navigate(galdeBexListFragment, null, NavigateLambda.INSTANCE);
        GaldeBexListFragment fragment = this.fragment;
        j_2<Object>[] kPropertyArr = GaldeBexListFragment.bindingProperties;
        GaldeBexListViewModel viewModel = fragment.getViewModel();
        // The event is sent from the view-model scope, so it does not depend on this fragment's
        // view after navigating away.
        CoroutineLauncher.launch(androidx.activity.l_2.u(viewModel), null, 0, new ShowRouteSearchTopEventCoroutine(viewModel, null), 3);
        return s_2.a;
    }
}

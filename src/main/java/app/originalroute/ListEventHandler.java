package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteListViewModel;

import app.fragment.result.FragmentValueSender;

import java.util.Objects;

/**
 * Handles list delegates. Only NoOpOriginalRouteDelegate leads anywhere, to the node search
 * screen.
 */
public final class ListEventHandler extends t20.k_2 implements s20.l_2 {
    public final OriginalRouteListFragment fragment;

    public ListEventHandler(OriginalRouteListFragment originalRouteListFragment) {
        super(1);
        this.fragment = originalRouteListFragment;
    }

    @Override
    public final Object invoke(Object object) {
        OriginalRouteListViewModel.OriginalRouteDelegate originalRouteDelegate = (OriginalRouteListViewModel.OriginalRouteDelegate)object;
        d30.d0_2.S(originalRouteDelegate, "it");
        OriginalRouteListFragment originalRouteListFragment = this.fragment;
        z20.j_2<Object>[] fragmentBindings = OriginalRouteListFragment.bindingProperties;
        Objects.requireNonNull(originalRouteListFragment);
        // Compared by equality with the singleton. Every other delegate returns without action.
        if (d30.d0_2.z(originalRouteDelegate, OriginalRouteListViewModel.OriginalRouteDelegate.NoOpOriginalRouteDelegate.INSTANCE)) {
            FragmentValueSender.FragmentValueSendHelper.sendTo$default(originalRouteListFragment, originalRouteListFragment, null, NodeSearchNavigation.instance, 1, null);
        }
        return h20.s_2.a;
    }
}

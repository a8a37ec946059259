package app.map.layer4;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.map.layer.MapLayerFragment;

import java.util.Objects;

import app.util.UtilsKt;

/**
 * Menu action behind "back to top". It logs a BackToTop analytics event, then pops the back stack
 * to the event's destination.
 */
public final class BackToTopAction extends t20.k_2 implements s20.a_2 {

    public final MapLayerFragment fragment;

    public final MapLayerViewModel.MapLayerEvent event;

    public BackToTopAction(MapLayerFragment mapLayerFragment, MapLayerViewModel.MapLayerEvent mapLayerEvent) {
        super(0);
        this.fragment = mapLayerFragment;
        this.event = mapLayerEvent;
    }

    @Override
    public final Object invoke() {
        MapLayerFragment mapLayerFragment = this.fragment;
        z20.j_2<Object>[] delegates = MapLayerFragment.propertyDelegates;
        // The view model is read while the fragment is still on the back stack; the pop comes
        // last.
        MapLayerViewModel viewModel = mapLayerFragment.getViewModel();
        // the event is tagged with the simple class name of the fragment, or "" when it has none
        String simpleName = ((t20.e_2) t20.z_2.a(this.fragment.getClass())).g();
        FirebaseEvent.Event.BackToTop backToTop = new FirebaseEvent.Event.BackToTop(simpleName == null ? "" : simpleName);
        Objects.requireNonNull(viewModel);
        bb.n_2.j0(androidx.activity.l_2.u(viewModel), null, 0, new BackToTopEventSender(viewModel, backToTop, null), 3);
        // The cast assumes a ShowBackToTopMenu event, which is the only event MapLayerEventHandler
        // builds this action for.
        UtilsKt.popBackStack(this.fragment, ((MapLayerViewModel.MapLayerEvent.ShowBackToTopMenu) this.event).destination);
        return h20.s_2.a;
    }
}

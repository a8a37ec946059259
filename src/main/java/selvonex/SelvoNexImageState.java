package selvonex;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.j0_2;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.route.ui.selvonex.widget.railmapimage.SelvoNexImageView;

import coroutines.d0_2;

import h20.h_2;
import h20.s_2;

import welrolix.SelvoNexStationInfo;

import java.util.List;

import s20.l_2;
import s20.q_2;

/**
 * Holds the rail map's callbacks and observable state. Each j0_2 field is also exposed under a
 * second, untyped name that points to the same object.
 */
public final class SelvoNexImageState implements SelvoNexImageView.SelvoNexImageListener {

    public final l_2<Boolean, s_2> onVisibilityChanged;
    public final q_2<Integer, Integer, Integer, s_2> onZoomChanged;
    public final s20.s_2<Integer, Integer, Integer, Integer, Integer, s_2> onViewportChanged;
    public final j0_2<SelvoNexAreaData> areaDataLiveData;
    public final j0_2<SelvoNexStationInfo> mapRequestLiveData;
    public final j0_2<Boolean> reloadLiveData;
    public final j0_2<List<h_2<SelvoNexStationInfo, SelvoNexRouteColor>>> pairsLiveData;
    public final j0_2<Lifecycle.Event> lifecycleEventLiveData;

    /**
     * These are boxed, so each starts as null until assigned.
     */
    public Integer lastZoom;
    public Integer lastX;
    public Integer lastY;
    public final j0_2 areaData;
    public final j0_2 mapRequest;
    public final j0_2 reload;
    public final j0_2 pairs;
    public final j0_2 lifecycleEvent;

    public SelvoNexImageState(q_2<? super Integer, ? super Integer, ? super Integer, s_2> onZoomChanged, l_2<? super Boolean, s_2> onVisibilityChanged, s20.s_2<? super Integer, ? super Integer, ? super Integer, ? super Integer, ? super Integer, s_2> onViewportChanged) {
        // The wildcard-typed callbacks are narrowed to concrete types and stored as given.
        this.onZoomChanged = (q_2<Integer, Integer, Integer, s_2>) onZoomChanged;
        this.onVisibilityChanged = (l_2<Boolean, s_2>) onVisibilityChanged;
        this.onViewportChanged = (s20.s_2<Integer, Integer, Integer, Integer, Integer, s_2>) onViewportChanged;
        this.areaDataLiveData = new j0_2<>();
        this.areaData = areaDataLiveData;
        this.mapRequestLiveData = new j0_2<>();
        this.mapRequest = mapRequestLiveData;
        this.reloadLiveData = new j0_2<>();
        this.reload = reloadLiveData;
        this.pairsLiveData = new j0_2(i20.s_2.b);
        this.pairs = pairsLiveData;
        // Starts at ON_CREATE so observers have a value before the first onLifecycleEvent call.
        this.lifecycleEventLiveData = new j0_2(Lifecycle.Event.ON_CREATE);
        this.lifecycleEvent = lifecycleEventLiveData;
    }

    public final void onLifecycleEvent(Lifecycle.Event event) {
        d0_2.S(event, "event");
        lifecycleEventLiveData.l(event);
    }

    /**
     * Clears the pending map request first, then raises the reload flag.
     */
    public static void clearRequestAndReload(SelvoNexImageState state) {
        state.mapRequestLiveData.j(null);
        state.reloadLiveData.j(true);
    }
}

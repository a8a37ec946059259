package selvonex;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.j0_2;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;
import com.sysazo.local.sysazo.route.ui.selvonex.widget.railmapimage.SelvoNexImageView;

import kotlin.Unit;

import h20.h_2;
import kotlin.jvm.functions.Function1;

import welrolix.SelvoNexStationInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import s20.q_2;

/**
 * Holds the rail map's callbacks and observable state. Each j0_2 field is also exposed under a
 * second, untyped name that points to the same object.
 */
public final class SelvoNexImageState implements SelvoNexImageView.SelvoNexImageListener {

    public final Function1<Boolean, Unit> onVisibilityChanged;
    public final q_2<Integer, Integer, Integer, Unit> onZoomChanged;
    public final s20.s_2<Integer, Integer, Integer, Integer, Integer, Unit> onViewportChanged;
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

    public SelvoNexImageState(q_2<? super Integer, ? super Integer, ? super Integer, Unit> onZoomChanged, Function1<? super Boolean, Unit> onVisibilityChanged, s20.s_2<? super Integer, ? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> onViewportChanged) {
        // The wildcard-typed callbacks are narrowed to concrete types and stored as given.
        this.onZoomChanged = (q_2<Integer, Integer, Integer, Unit>) onZoomChanged;
        this.onVisibilityChanged = (Function1<Boolean, Unit>) onVisibilityChanged;
        this.onViewportChanged = (s20.s_2<Integer, Integer, Integer, Integer, Integer, Unit>) onViewportChanged;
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
        Intrinsics.checkNotNullParameter(event, "event");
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

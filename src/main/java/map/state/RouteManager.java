/*
 * Holds the list of route overlays and a stream of selected routes. addRoutes makes the layer of
 * each overlay interactive and attaches a paint listener whose release callback emits that overlay
 * into routeSelections. The reader methods return new lists, including a split into pinned and
 * unpinned routes by the type of each overlay.
 */
package map.state;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import app.route4.RouteLayer;
import route.paint.GradualRouteLayer;
import route.paint.RouteOverlay;
import route.paint.StandardRouteLayer;

import java.util.ArrayList;
import java.util.List;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RouteManager implements RouteWriter, RouteReader {
    /**
     * Buffers like the marker click flows, with no replay and one extra slot. A release is dropped
     * while a collector has not yet taken the previous one.
     */
    public final MutableSharedFlow<RouteOverlay<RouteLayer>> routeSelections = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final ArrayList routes = new ArrayList<>();

    @Override // map.state.RouteWriter
    public void addRoutes(List<? extends RouteOverlay<? extends RouteLayer>> list) {
        for (RouteOverlay<? extends RouteLayer> routeOverlay : list) {
            final RouteOverlay<? extends RouteLayer> routeOverlay2 = routeOverlay;
            RouteLayer overlay = routeOverlay2.overlay;
            // An overlay without a layer is still stored, but it never reaches routeSelections.
            if (overlay != null) {
                RouteLayer.PaintListener paintListener = new RouteLayer.PaintListener() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRelease() {
                        // Emits the overlay captured in this loop pass, not the layer that fired
                        // the callback.
                        RouteManager.this.routeSelections.tryEmit((RouteOverlay) routeOverlay2);
                    }
                };
                overlay.interactive = true;
                overlay.notifyUpdate();
                overlay.paintListener = paintListener;
            }
        }
        this.routes.addAll(list);
    }

    @Override // map.state.RouteWriter
    public void removeRoutes(List<? extends RouteOverlay<? extends RouteLayer>> list) {
        Intrinsics.checkNotNullParameter(list, "routeList");
        // Removes every occurrence of each listed overlay, matched by equals.
        this.routes.removeAll(list);
    }

    @Override // map.state.RouteReader
    public List<RouteOverlay<RouteLayer>> getPinnedRoutes() {
        ArrayList<RouteOverlay<RouteLayer>> arrayList2 = this.routes;
        ArrayList arrayList = new ArrayList();
        for (Object obj : arrayList2) {
            RouteOverlay routeOverlay = (RouteOverlay) obj;
            // An overlay counts as pinned when it is a StandardRouteLayer or a GradualRouteLayer.
            // getUnpinnedRoutes uses the exact negation, so each stored overlay lands in exactly
            // one of the two lists, in insertion order.
            if ((routeOverlay instanceof StandardRouteLayer) || (routeOverlay instanceof GradualRouteLayer)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override // map.state.RouteReader
    public List<RouteOverlay<RouteLayer>> getUnpinnedRoutes() {
        ArrayList<RouteOverlay<RouteLayer>> arrayList2 = this.routes;
        ArrayList arrayList = new ArrayList();
        for (Object obj : arrayList2) {
            RouteOverlay routeOverlay = (RouteOverlay) obj;
            if (!(routeOverlay instanceof StandardRouteLayer) && !(routeOverlay instanceof GradualRouteLayer)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    @Override // map.state.RouteReader
    public SharedFlow<RouteOverlay<RouteLayer>> getRouteSelectionFlow() {
        return FlowKt.asSharedFlow(this.routeSelections);
    }

    @Override // map.state.RouteReader
    public List<RouteOverlay<RouteLayer>> getRoutes() {
        return CollectionsKt.toList(this.routes);
    }
}

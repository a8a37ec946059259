/*
 * Decides whether a touched location lies near any visible route. It also dispatches a
 * route-update intent to ROUTE targets on the update path when routeChanged is set. onAttach
 * caches the route layer group from the renderer's touch handler. isNearRoute builds a box around
 * the touch point, then asks each visible route whether it touches that box, returning on the
 * first hit.
 */
package app.map.overlay3;

import android.content.Intent;

import com.sysazo.components.common.location.NTGeoLocation;

import app.map3.MillSecBounds;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;
import app.route4.RouteLayer;
import app.route4.RouteLayerGroup;

/**
 * ルートのタッチ判定ヘルパ
 */
public final class RouteTouchChecker extends MapFeature {

    public RouteTouchChecker(MapComponent host) {
        super(host);
        routeChanged = false;
    }

    @Override
    public final void onAttach() {
        MapContext callback = host.callback;
        MapRenderer renderer = (MapRenderer) callback;
        // Read once here; a group replaced later on the handler is not seen by isNearRoute.
        this.routeLayer = renderer.touchHandler.map.locationLayer;
    }

    /** ルートレイヤ */
    public RouteLayerGroup routeLayer;

    /**
     * ルート更新要求の有無
     */
    public boolean routeChanged;

    /**
     * 描画スレッド中でルート再設定を促す
     */
    @Override
    public final void onUpdate(MapContext vb) {
        if (routeChanged) {
            Intent intent = new Intent("com.sysazo.components.map3.render.handler.ACTION_UPDATE_ROUTE");
            host.dispatchIntent(UpdateTarget.ROUTE, intent);

            // Cleared after dispatch, so each time the flag is set it yields one intent on the
            // next update.
            routeChanged = false;
        }
    }

    /**
     * 周辺ルートがあるかを参照
     */
    public final boolean isNearRoute(NTGeoLocation pouchLoc) {
        // 幅マージン
        final float PIXEL = 30.0f;

        // With PIXEL 30, marginLat is 30 × 8.983148616e-6 ≈ 2.695e-4 and marginLng is ≈ 3.290e-4.
        // Each is subtracted for the min corner and added for the max.
        double marginLat = 8.983148616e-6 * PIXEL;
        double marginLng = PIXEL * 1.0966382364e-5;
        NTGeoLocation mnLoc = new NTGeoLocation(pouchLoc.getLatitude() - marginLat,
                pouchLoc.getLongitude() - marginLng);

        NTGeoLocation mxLoc = new NTGeoLocation(pouchLoc.getLatitude() + marginLat,
                pouchLoc.getLongitude() + marginLng);

        final MillSecBounds pouchCircle = new MillSecBounds(mnLoc, mxLoc);

        // 一致する経路を参照
        RouteLayerGroup layer = this.routeLayer;
        // Holds the group's lock for the whole scan, then each route's own lock for its test. If
        // onAttach has not run, routeLayer is null and this throws NullPointerException.
        synchronized (layer) {
            for (RouteLayer route : layer.routes) {
                // 非表示のは無視
                if (route.route.isVisible()) {
                    boolean touched;
                    synchronized (route) {
                        touched = route.route.touch(pouchCircle);
                    }
                    if (touched) {
                        return true;
                    }
                }
            }
        }
        // Reached when the group has no routes, all of them are hidden, or none touches the box.
        return false;
    }

}

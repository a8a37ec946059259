package com.sysazo.components.map3.render.layer.customizedroute;

import android.content.Context;

import com.sysazo.components.map3.render.manager.customizedroute.NTCustomizedRouteLineInfo;
import com.sysazo.components.map3.render.manager.customizedroute.tool.NTCustomizedRoutePainterHolder;
import com.sysazo.components.map3.render.ndk.gl.route.NTNvLinkGeoJsonRoute;

/**
 * One customized route ready to draw: the native route built from the route's GeoJSON shape data,
 * with the line info and painters that stroke it. The loader caches it by route id and destroys
 * it when it leaves the cache.
 */
public class NTCustomizedRoute {

    private final Context mContext;
    private final String mRouteId;
    private NTNvLinkGeoJsonRoute mRoute;
    private NTCustomizedRouteLineInfo mLineInfo;
    private final NTCustomizedRoutePainterHolder mPainterHolder = new NTCustomizedRoutePainterHolder();

    /**
     * A null or empty shape gives a route with nothing to draw. A null line info leaves the
     * painters empty until setLineInfo is called.
     */
    public NTCustomizedRoute(Context context, String routeId, byte[] routeData, NTCustomizedRouteLineInfo lineInfo) {
        mContext = context;
        mRouteId = routeId;
        if (routeData != null && routeData.length > 0) {
            mRoute = new NTNvLinkGeoJsonRoute(routeData, 0, routeData.length, false);
        }
        setLineInfo(lineInfo);
    }

    public String getRouteId() {
        return mRouteId;
    }

    public synchronized NTNvLinkGeoJsonRoute getRoute() {
        return mRoute;
    }

    public synchronized NTCustomizedRouteLineInfo getLineInfo() {
        return mLineInfo;
    }

    public synchronized void setLineInfo(NTCustomizedRouteLineInfo lineInfo) {
        mLineInfo = lineInfo;
        if (lineInfo != null) {
            mPainterHolder.createPainter(lineInfo);
        }
    }

    public NTCustomizedRoutePainterHolder getPainterHolder() {
        return mPainterHolder;
    }

    /**
     * Releases the native route. The painters hold GL objects and are disposed by the renderer
     * with its GraphicContext.
     */
    public synchronized void destroy() {
        if (mRoute != null) {
            mRoute.destroy();
            mRoute = null;
        }
    }
}

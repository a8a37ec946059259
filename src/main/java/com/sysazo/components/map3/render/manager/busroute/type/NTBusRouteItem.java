/*
 * Holds the pieces of one drawn bus route: its list of overlay groups, a map of collidables keyed
 * by string, and a line renderable. clearCollidableMap and clearRenderable release one part each,
 * and destroy runs both and then empties every group and drops the list, after which the getters
 * return null. The list is kept by reference, not copied, so clearing it here also clears the
 * caller's groups.
 */
package com.sysazo.components.map3.render.manager.busroute.type;

import java.util.List;
import java.util.Map;

import busroute.BusRouteOverlayGroup;

import render.gl.Collidable;
import render.gl.GraphicContext;
import render.gl.LineRenderable2;

public class NTBusRouteItem {
    private Map<String, Collidable> mCollidableMap;
    private List<BusRouteOverlayGroup> mBusRouteGeometriesList = null;
    private LineRenderable2 mRenderable = null;

    public NTBusRouteItem(List<BusRouteOverlayGroup> list) {
        this.mBusRouteGeometriesList = list;
        this.mCollidableMap = null;
    }

    /**
     * Clears the overlays of each non-null group, then empties the map and drops it so
     * getCollidableMap returns null until a new map is set.
     */
    public void clearCollidableMap() {
        if (this.mBusRouteGeometriesList != null) {
            for (BusRouteOverlayGroup busRouteOverlayGroup : this.mBusRouteGeometriesList) {
                if (busRouteOverlayGroup != null) {
                    busRouteOverlayGroup.clearOverlays();
                }
            }
        }
        Map<String, Collidable> collidableMap = this.mCollidableMap;
        if (collidableMap != null) {
            collidableMap.clear();
            this.mCollidableMap = null;
        }
    }

    /**
     * Destroys the geometry before the renderable that owns it, then drops the reference; the
     * graphic context argument is not used.
     */
    public void clearRenderable(GraphicContext graphicContext) {
        LineRenderable2 renderable = this.mRenderable;
        if (renderable != null) {
            renderable.getGeometry().destroy();
            this.mRenderable.destroy();
            this.mRenderable = null;
        }
    }

    /**
     * Runs under the item's lock and also locks each group while its route lists and overlays are
     * cleared; setting the list to null makes a second call skip this loop.
     */
    public synchronized void destroy(GraphicContext graphicContext) {
        clearRenderable(graphicContext);
        clearCollidableMap();
        List<BusRouteOverlayGroup> list = this.mBusRouteGeometriesList;
        if (list != null) {
            for (BusRouteOverlayGroup busRouteOverlayGroup : list) {
                synchronized (busRouteOverlayGroup) {
                    busRouteOverlayGroup.routeLists.clear();
                    busRouteOverlayGroup.clearOverlays();
                }
            }
            this.mBusRouteGeometriesList = null;
        }
    }

    public List<BusRouteOverlayGroup> getBusRouteGeometriesList() {
        return this.mBusRouteGeometriesList;
    }

    public Map<String, Collidable> getCollidableMap() {
        return this.mCollidableMap;
    }

    public LineRenderable2 getRenderable() {
        return this.mRenderable;
    }

    public void setCollidableMap(Map<String, Collidable> collidableMap) {
        this.mCollidableMap = collidableMap;
    }

    /**
     * Only stores the reference; an earlier renderable is released only through clearRenderable or
     * destroy.
     */
    public void setRenderable(LineRenderable2 renderable) {
        this.mRenderable = renderable;
    }
}

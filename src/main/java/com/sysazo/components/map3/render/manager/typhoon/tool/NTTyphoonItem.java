/*
 * Keeps the typhoon overlays for one drawing and offers two ways to tear them down. dispose
 * destroys each overlay's typhoon object, invalidates its markers when a graphics context is
 * given, then empties the list. unload releases marker resources but keeps the overlays listed.
 */
package com.sysazo.components.map3.render.manager.typhoon.tool;

import java.util.LinkedList;
import java.util.List;

import map.typhoon.TextMarker;
import map.typhoon.TyphoonOverlay;

import render.gl.GraphicContext;

/**
 * 台風を管理するクラス。
 */
public class NTTyphoonItem {

    /**
     * Returned directly by getTyphoonList, so callers share this list.
     */
    private List<TyphoonOverlay> mTyphoonList = new LinkedList<TyphoonOverlay>();

    public void dispose(GraphicContext gc) {
        for (TyphoonOverlay typhoon : mTyphoonList) {
            // Destroyed even when gc is null; only marker invalidation is skipped.
            typhoon.typhoon.destroy();

            if (gc == null) {
                continue;
            }
            if (typhoon.forecastIcon != null) {
                typhoon.forecastIcon.invalidate();
            }
            if (typhoon.titleMarker != null) {
                typhoon.titleMarker.invalidate();
            }
            for (TextMarker marker : typhoon.labels) {
                marker.invalidate();
            }
        }
        // After this, a later unload or dispose has nothing to act on.
        mTyphoonList.clear();
    }

    public void unload() {
        // Unlike dispose, the list is kept, so the overlays can still be disposed later.
        for (TyphoonOverlay typhoon : mTyphoonList) {
            if (typhoon.forecastIcon != null) {
                typhoon.forecastIcon.release();
            }
            if (typhoon.titleMarker != null) {
                typhoon.titleMarker.release();
            }
            for (TextMarker marker : typhoon.labels) {
                marker.release();
            }
        }
    }

    public void addTyphoon(TyphoonOverlay typhoon) {
        mTyphoonList.add(typhoon);
    }

    public void addTyphoonList(List<TyphoonOverlay> typhoonList) {
        // Appends in order; a null list throws NullPointerException.
        mTyphoonList.addAll(typhoonList);
    }

    public List<TyphoonOverlay> getTyphoonList() {
        return mTyphoonList;
    }
}

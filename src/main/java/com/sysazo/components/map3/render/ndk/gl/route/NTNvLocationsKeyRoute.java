/*
 * Draws one keyed location list once for each painter cache in a selector list, with each location
 * carrying an integer key. render adopts any pending list, then, for each cache, prepares its
 * painters, makes it current and calls the base render. ndkCallbackChangeKey reads that current
 * cache, which is set only inside render's loop, so it can return a painter only while a render is
 * running. It finds or creates the painter for a key in the current cache. When a new list is
 * adopted, the old list's painters are first destroyed with the render's gc.
 */
package com.sysazo.components.map3.render.ndk.gl.route;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.List;
import java.util.Map;

import render.gl.GraphicContext;

import app.route4.PainterCache;

public class NTNvLocationsKeyRoute extends NTNvRoute {
    /**
     * Pending list, set by the constructor or setRoutePaintSelectorList and adopted by the next
     * render.
     */
    private List<PainterCache> mNextSelectorList;
    /**
     * Non-null only while render is drawing with that cache.
     */
    private PainterCache mCurrentSelector;
    /**
     * Active list whose painters may hold native resources until dispose.
     */
    private List<PainterCache> mSelectorList;

    public NTNvLocationsKeyRoute(List<PainterCache> selectorList) {
        super(ndkCreate());
        ndkSetCallbackMethod(getNative());
        mNextSelectorList = selectorList;
    }

    /**
     * Only drops the pending list. The next render sees the change, disposes the active list's
     * painters and then draws nothing.
     */
    @Override
    public synchronized void destroy() {
        if (mNextSelectorList != null) {
            mNextSelectorList = null;
        }
    }

    @Override
    public synchronized boolean render(GraphicContext gc, NTNvProjectionCamera cam) {
        // A reference comparison, so passing the same list object again does not dispose and
        // rebuild its painters.
        if (mSelectorList != mNextSelectorList) {
            dispose(gc);
            mSelectorList = mNextSelectorList;
        }
        if (mSelectorList != null) {
            for (PainterCache line : mSelectorList) {
                mCurrentSelector = line;
                // Every painter already cached for this selector is prepared before the base
                // render draws with it.
                for (Map.Entry<Integer, INTNvGLStrokePainter> entry : mCurrentSelector.painters.entrySet()) {
                    entry.getValue().preRender(gc);
                }
                super.render(gc, cam);
            }
        }
        // Reset so that key callbacks made outside render return 0.
        mCurrentSelector = null;
        return true;
    }

    public synchronized void setRoutePaintSelectorList(List<PainterCache> selectors) {
        mNextSelectorList = selectors;
    }

    /**
     * Destroys each painter with gc and empties each cache's map, so createPainter builds fresh
     * ones if the list is used again.
     */
    public synchronized void dispose(GraphicContext gc) {
        if (mSelectorList == null) {
            return;
        }

        for (PainterCache selector : mSelectorList) {
            for (Map.Entry<Integer, INTNvGLStrokePainter> painterEntry : selector.painters.entrySet()) {
                painterEntry.getValue().destroy(gc);
            }
            selector.painters.clear();
        }
        mSelectorList = null;
    }

    /**
     * Notifies each active painter with onUnload without destroying it or removing it from its
     * cache. This method is not synchronized.
     */
    public void onUnLoad() {
        if (mSelectorList == null) {
            return;
        }
        for (PainterCache selector : mSelectorList) {
            for (Map.Entry<Integer, INTNvGLStrokePainter> fanPainterEntry : selector.painters.entrySet()) {
                fanPainterEntry.getValue().onUnload();
            }
        }
    }

    public void addLocation(NTGeoLocation location, int key) {
        if (location == null) {
            return;
        }
        ndkAddLocation(getNative(), location.getLongitudeMillSec(), location.getLatitudeMillSec(), key);
    }

    public void clearLocation() {
        ndkClearLocation(getNative());
    }

    private static native long ndkCreate();

    private native boolean ndkSetCallbackMethod(long instance);

    private native boolean ndkAddLocation(long instance, int lon, int lat, int key);

    private native boolean ndkClearLocation(long instance);

    /**
     * Returns 0 outside render. Otherwise it returns the cached painter for the key, or creates
     * one with createPainter and caches it. A null from createPainter yields 0 and caches nothing,
     * so creation is tried again on the next call for that key.
     */
    public long ndkCallbackChangeKey(int key) {
        if (mCurrentSelector == null) {
            return 0L;
        }

        INTNvGLStrokePainter painter;
        if (mCurrentSelector.painters.get(key) != null) {
            painter = mCurrentSelector.painters.get(key);
        } else {
            painter = mCurrentSelector.createPainter();
            if (painter == null) {
                painter = null;
            } else {
                mCurrentSelector.painters.put(key, painter);
            }
        }
        return (painter == null) ? 0L : painter.getNative();
    }
}

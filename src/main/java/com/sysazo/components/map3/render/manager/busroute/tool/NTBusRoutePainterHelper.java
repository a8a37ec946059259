/*
 * Caches one stroke painter per StrokeStyle and discards painters that a frame no longer uses.
 * Each frame needs the order preDraw, then any number of pullPainter calls, then postDraw: preDraw
 * marks every cached style for removal, pullPainter unmarks a style and returns its painter or
 * creates one, and postDraw destroys what is still marked. For example, with cached styles A and
 * B, a frame that pulls A and C creates C and ends by destroying B. dispose destroys and drops
 * everything, while onUnload only tells each painter to unload and keeps the cache.
 */
package com.sysazo.components.map3.render.manager.busroute.tool;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import render.gl.GraphicContext;

import map.stroke.StrokeStyle;

public class NTBusRoutePainterHelper {
    private final Context mContext;
    private Map<StrokeStyle, INTNvGLStrokePainter> mPainterMap;
    private Set<StrokeStyle> mRemoveStrokeStyleSet;

    public NTBusRoutePainterHelper(Context context) {
        this.mContext = context;
        this.mPainterMap = new HashMap();
        this.mRemoveStrokeStyleSet = new HashSet();
    }

    /**
     * The null check covers map entries whose painter was stored as null.
     */
    private void destroyPainter(GraphicContext graphicContext, INTNvGLStrokePainter iNTNvGLStrokePainter) {
        if (iNTNvGLStrokePainter == null) {
            return;
        }
        iNTNvGLStrokePainter.destroy(graphicContext);
    }

    private void unloadPainter(INTNvGLStrokePainter iNTNvGLStrokePainter) {
        if (iNTNvGLStrokePainter == null) {
            return;
        }
        iNTNvGLStrokePainter.onUnload();
    }

    public void dispose(GraphicContext graphicContext) {
        Iterator<INTNvGLStrokePainter> it = this.mPainterMap.values().iterator();
        while (it.hasNext()) {
            destroyPainter(graphicContext, it.next());
        }
        this.mPainterMap.clear();
    }

    public void onUnload() {
        Iterator<INTNvGLStrokePainter> it = this.mPainterMap.values().iterator();
        while (it.hasNext()) {
            unloadPainter(it.next());
        }
    }

    public void postDraw(GraphicContext graphicContext) {
        if (this.mRemoveStrokeStyleSet.isEmpty()) {
            return;
        }
        // The marked set is not emptied here; the next preDraw clears and refills it.
        for (StrokeStyle strokeStyle : this.mRemoveStrokeStyleSet) {
            destroyPainter(graphicContext, this.mPainterMap.get(strokeStyle));
            this.mPainterMap.remove(strokeStyle);
        }
    }

    public void preDraw() {
        this.mRemoveStrokeStyleSet.clear();
        this.mRemoveStrokeStyleSet.addAll(this.mPainterMap.keySet());
    }

    /**
     * Removing the mark comes first so a painter that already exists survives this frame's
     * postDraw.
     */
    public INTNvGLStrokePainter pullPainter(StrokeStyle strokeStyle) {
        this.mRemoveStrokeStyleSet.remove(strokeStyle);
        // containsKey rather than a null check on get, so an entry stored as null is returned as
        // is instead of being created again.
        if (this.mPainterMap.containsKey(strokeStyle)) {
            return this.mPainterMap.get(strokeStyle);
        }
        INTNvGLStrokePainter createPainter = strokeStyle.createPainter();
        this.mPainterMap.put(strokeStyle, createPainter);
        return createPainter;
    }
}

/*
 * Caches one stroke painter per StrokeStyle across frames and destroys the painters a frame
 * stopped using. A frame is expected to run preDraw, then pullPainter for each style it draws,
 * then postDraw: preDraw marks every cached style for removal, each pull unmarks its style or
 * creates and caches a new painter, and postDraw destroys whatever is still marked. For example,
 * with A and B cached, a frame that pulls only A leaves B marked, so postDraw destroys B. dispose
 * destroys and drops every painter, while onUnload only forwards onUnload and keeps the cache.
 */
package com.sysazo.components.map3.render.manager.trainroute.tool;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import map.stroke.StrokeStyle;

import render.gl.GraphicContext;

public class NTTrainRoutePainterHelper {
    private final Context mContext;
    /**
     * Owns the painters. Each entry is destroyed either by postDraw or by dispose.
     */
    private Map<StrokeStyle, INTNvGLStrokePainter> mPainterMap;
    /**
     * Styles not yet pulled in the current frame. Painters created during the frame are never
     * added here, so they survive that frame's postDraw.
     */
    private Set<StrokeStyle> mRemoveStrokeStyleSet;

    public NTTrainRoutePainterHelper(Context context) {
        this.mContext = context;
        this.mPainterMap = new HashMap();
        this.mRemoveStrokeStyleSet = new HashSet();
    }

    /**
     * After this the cache is empty, so the next pullPainter for any style creates a new painter.
     */
    public void dispose(GraphicContext graphicContext) {
        for (INTNvGLStrokePainter destroyPainter : this.mPainterMap.values()) {
            destroyPainter(graphicContext, destroyPainter);
        }
        this.mPainterMap.clear();
    }

    /**
     * Unlike dispose, painters stay cached and are reused by later pulls.
     */
    public void onUnload() {
        for (INTNvGLStrokePainter unloadPainter : this.mPainterMap.values()) {
            unloadPainter(unloadPainter);
        }
    }

    /**
     * The set is not cleared here. A second call without a preDraw in between finds the styles
     * already removed, gets null painters, and relies on the null check in destroyPainter.
     */
    public void postDraw(GraphicContext graphicContext) {
        // Painters not pulled since preDraw are no longer used and get destroyed.
        if (!this.mRemoveStrokeStyleSet.isEmpty()) {
            for (StrokeStyle strokeStyle : this.mRemoveStrokeStyleSet) {
                destroyPainter(graphicContext, this.mPainterMap.get(strokeStyle));
                this.mPainterMap.remove(strokeStyle);
            }
        }
    }

    /**
     * Must run before the frame's pulls. Otherwise pulled styles stay marked and their painters
     * are destroyed in postDraw.
     */
    public void preDraw() {
        this.mRemoveStrokeStyleSet.clear();
        this.mRemoveStrokeStyleSet.addAll(this.mPainterMap.keySet());
    }

    /**
     * Unmarking comes before the lookup so that cached and newly created painters alike are kept
     * this frame.
     */
    public INTNvGLStrokePainter pullPainter(StrokeStyle strokeStyle) {
        this.mRemoveStrokeStyleSet.remove(strokeStyle);
        if (this.mPainterMap.containsKey(strokeStyle)) {
            return this.mPainterMap.get(strokeStyle);
        }
        // A null style reaches this point only after the map lookup fails, and this Kotlin check
        // then throws NullPointerException.
        Intrinsics.checkNotNull(strokeStyle, "strokeStyle");
        INTNvGLStrokePainter createPainter = strokeStyle.createPainter();
        this.mPainterMap.put(strokeStyle, createPainter);
        return createPainter;
    }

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
}

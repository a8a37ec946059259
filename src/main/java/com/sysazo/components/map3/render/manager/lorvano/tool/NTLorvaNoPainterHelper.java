/*
 * Keeps one stroke painter per stroke style across frames and frees painters whose style went
 * unused in a frame. Each frame, preDraw marks every cached style for removal, pullPainter unmarks
 * the style it is asked for and creates a painter on first request, and postDraw destroys whatever
 * is still marked. dispose destroys every painter and empties the cache, while onUnload only
 * unloads them and keeps them cached.
 */
package com.sysazo.components.map3.render.manager.lorvano.tool;

import android.content.Context;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import map.stroke.StrokeStyle;

import render.gl.GraphicContext;

public class NTLorvaNoPainterHelper {

    private final Context mContext;
    /**
     * Keyed by StrokeStyle's equals and hashCode, so equal styles share one painter.
     */
    private Map<StrokeStyle, INTNvGLStrokePainter> mPainterMap;
    /**
     * Styles cached but not yet requested since the last preDraw.
     */
    private Set<StrokeStyle> mRemoveStrokeStyleSet;

    public NTLorvaNoPainterHelper(Context context) {
        mContext = context;
        mPainterMap = new HashMap<>();
        mRemoveStrokeStyleSet = new HashSet<>();
    }

    public void dispose(GraphicContext gc) {
        for (INTNvGLStrokePainter painter : mPainterMap.values()) {
            destroyPainter(gc, painter);
        }
        mPainterMap.clear();
    }

    public void onUnload() {
        for (INTNvGLStrokePainter painter : mPainterMap.values()) {
            unloadPainter(painter);
        }
    }

    public void postDraw(GraphicContext gc) {
        if (mRemoveStrokeStyleSet.isEmpty()) {
            return;
        }
        for (StrokeStyle removeStrokeStyle : mRemoveStrokeStyleSet) {
            // Example: A and B are cached and the frame pulls only A, so B is still marked, and
            // its painter is destroyed and dropped here.
            destroyPainter(gc, mPainterMap.get(removeStrokeStyle));
            mPainterMap.remove(removeStrokeStyle);
        }
    }

    public void preDraw() {
        mRemoveStrokeStyleSet.clear();
        mRemoveStrokeStyleSet.addAll(mPainterMap.keySet());
    }

    public INTNvGLStrokePainter pullPainter(StrokeStyle strokeStyle) {
        mRemoveStrokeStyleSet.remove(strokeStyle);
        if (!mPainterMap.containsKey(strokeStyle)) {
            // A new style is never in the removal set, so its painter survives this frame's
            // postDraw.
            INTNvGLStrokePainter type = strokeStyle.createPainter();
            mPainterMap.put(strokeStyle, type);
            return type;
        }
        return mPainterMap.get(strokeStyle);
    }

    private void destroyPainter(GraphicContext gc, INTNvGLStrokePainter painter) {
        // Skipping null lets the loops continue if a lookup or the map yields no painter.
        if (painter == null) {
            return;
        }
        painter.destroy(gc);
    }

    private void unloadPainter(INTNvGLStrokePainter painter) {
        if (painter == null) {
            return;
        }
        painter.onUnload();
    }
}

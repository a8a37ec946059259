package com.sysazo.components.map3.render.manager.meshcluster.tool;

import com.sysazo.components.map3.render.manager.meshcluster.NTMeshClusterLineInfo;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.map5.MapComponent;
import map.stroke.StrokeStyle;
import render.gl.GraphicContext;

/**
 * Owns the stroke painters of each mesh cluster line info, one painter per stroke style in the
 * line info's order.
 */
public class NTMeshClusterPainterHolder {

    public final MapComponent mMapGLContext;
    private final Map<NTMeshClusterLineInfo, List<INTNvGLStrokePainter>> mPainterMap = new HashMap<>();

    public NTMeshClusterPainterHolder(MapComponent context) {
        mMapGLContext = context;
    }

    /**
     * A line info already held keeps its painters.
     */
    public synchronized void addLineInfo(NTMeshClusterLineInfo lineInfo) {
        if (mPainterMap.containsKey(lineInfo)) {
            return;
        }
        List<INTNvGLStrokePainter> painterList = new ArrayList<>();
        for (StrokeStyle strokeStyle : lineInfo.getStrokeColorStyleList()) {
            painterList.add(strokeStyle.createPainter());
        }
        mPainterMap.put(lineInfo, painterList);
    }

    /**
     * Returns a copy, so later additions do not change a map already handed out.
     */
    public synchronized Map<NTMeshClusterLineInfo, List<INTNvGLStrokePainter>> getPainterMap() {
        return new HashMap<>(mPainterMap);
    }

    /**
     * Destroys every painter and forgets the line infos.
     */
    public synchronized void dispose(GraphicContext gc) {
        for (List<INTNvGLStrokePainter> painterList : mPainterMap.values()) {
            for (INTNvGLStrokePainter painter : painterList) {
                painter.destroy(gc);
            }
        }
        mPainterMap.clear();
    }

    /**
     * Unlike dispose, the painters stay held.
     */
    public synchronized void onUnload() {
        for (List<INTNvGLStrokePainter> painterList : mPainterMap.values()) {
            for (INTNvGLStrokePainter painter : painterList) {
                painter.onUnload();
            }
        }
    }
}

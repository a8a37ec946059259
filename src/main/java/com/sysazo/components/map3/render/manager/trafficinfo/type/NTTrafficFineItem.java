package com.sysazo.components.map3.render.manager.trafficinfo.type;

import java.util.HashMap;
import java.util.Map;

import render.gl.Renderable;
import trafficinfo.PointCache;

/**
 * One mesh's traffic fine sources, keyed by road class, and the renderables built from them,
 * keyed by render id.
 */
public class NTTrafficFineItem {

    private final String mMesh;
    private PointCache mVicsFineGeometryGroup;
    private final Map<String, Renderable> mRenderableMap = new HashMap<>();

    /**
     * The group may be null when the mesh had no line features.
     */
    public NTTrafficFineItem(PointCache group, String mesh) {
        mVicsFineGeometryGroup = group;
        mMesh = mesh;
    }

    public String getMesh() {
        return mMesh;
    }

    public PointCache getVicsFineGeometryGroup() {
        return mVicsFineGeometryGroup;
    }

    public synchronized Renderable getRenderable(String renderId) {
        return mRenderableMap.get(renderId);
    }

    public synchronized void addRenderable(String renderId, Renderable renderable) {
        mRenderableMap.put(renderId, renderable);
    }

    /**
     * Destroys every renderable; the sources stay, so the renderables can be built again.
     */
    public synchronized void clearRenderable() {
        for (Renderable renderable : mRenderableMap.values()) {
            renderable.destroy();
        }
        mRenderableMap.clear();
    }

    /**
     * Destroys the renderables and drops the sources, so a second call does nothing more.
     */
    public synchronized void destroy() {
        clearRenderable();
        mVicsFineGeometryGroup = null;
    }
}

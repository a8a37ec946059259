package com.sysazo.components.map3.render.manager.trafficinfo.type;

import java.util.HashMap;
import java.util.Map;

import app.render.traffic.TrafficCongestionManager;
import render.gl.GraphicContext;
import render.gl.LineRenderable2;

/**
 * One mesh's congestion groups, VICS and probe, and the renderables built from them, keyed by node
 * key. Either group is null when that source had no data.
 */
public class NTTrafficCongestionItem {

    private TrafficCongestionManager mVicsCongestionDataGroup;
    private TrafficCongestionManager mProbeCongestionDataGroup;
    private final Map<String, LineRenderable2> mRenderableMap = new HashMap<>();

    public NTTrafficCongestionItem(TrafficCongestionManager vicsGroup, TrafficCongestionManager probeGroup) {
        mVicsCongestionDataGroup = vicsGroup;
        mProbeCongestionDataGroup = probeGroup;
    }

    public TrafficCongestionManager getVicsCongestionDataGroup() {
        return mVicsCongestionDataGroup;
    }

    public TrafficCongestionManager getProbeCongestionDataGroup() {
        return mProbeCongestionDataGroup;
    }

    public synchronized LineRenderable2 getRenderable(String key) {
        return mRenderableMap.get(key);
    }

    public synchronized void addRenderable(String key, LineRenderable2 renderable) {
        mRenderableMap.put(key, renderable);
    }

    /**
     * Destroys every renderable; the groups stay, so the renderables can be built again.
     */
    public synchronized void clearRenderable(GraphicContext graphicContext) {
        for (LineRenderable2 renderable : mRenderableMap.values()) {
            renderable.destroy();
        }
        mRenderableMap.clear();
    }

    /**
     * Destroys the renderables, then clears both groups and drops them, so a second call does
     * nothing more.
     */
    public synchronized void destroy(GraphicContext graphicContext) {
        clearRenderable(graphicContext);
        if (mVicsCongestionDataGroup != null) {
            mVicsCongestionDataGroup.clear();
            mVicsCongestionDataGroup = null;
        }
        if (mProbeCongestionDataGroup != null) {
            mProbeCongestionDataGroup.clear();
            mProbeCongestionDataGroup = null;
        }
    }
}

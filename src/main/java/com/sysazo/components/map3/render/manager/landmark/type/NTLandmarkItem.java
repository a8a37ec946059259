/*
 * Wraps one landmark's name together with a LandmarkItem built from placement parse data and a
 * base constant byte array, and forwards the three cleanup calls to that item's glb object when
 * one is present.
 */
package com.sysazo.components.map3.render.manager.landmark.type;

import com.sysazo.components.map3.options.access.loader.common.value.landmark.parse.NTLandmarkPlacementParseData;
import com.sysazo.components.map3.render.ndk.gl.landmark.NTNvGlb;

import app.landmark.LandmarkItem;

import render.gl.GraphicContext;

public class NTLandmarkItem {

    private String mLandmarkName;
    private LandmarkItem mLandmark;

    public NTLandmarkItem(String landmarkName, NTLandmarkPlacementParseData data, byte[] baseConstData) {
        mLandmarkName = landmarkName;
        mLandmark = new LandmarkItem(data, baseConstData);
    }

    /**
     * ランドマークを破棄します
     */
    public void destroy() {
        // The glb field may be null, so each cleanup method checks it and then does nothing; the
        // name and LandmarkItem stay held either way.
        NTNvGlb glb = mLandmark.glb;
        if (glb != null) {
            glb.destroy();
        }
    }

    public void dispose(GraphicContext gc) {
        NTNvGlb glb = mLandmark.glb;
        if (glb != null) {
            glb.dispose(gc);
        }
    }

    public void unload() {
        NTNvGlb glb = mLandmark.glb;
        if (glb != null) {
            glb.unload();
        }
    }

    /**
     * ランドマーク情報を取得します
     * @return ランドマーク情報
     */
    public LandmarkItem getLandmark() {
        return mLandmark;
    }

    /**
     * ランドマーク名を取得します
     * @return ランドマーク名
     */
    public String getLandmarkName() {
        return mLandmarkName;
    }
}

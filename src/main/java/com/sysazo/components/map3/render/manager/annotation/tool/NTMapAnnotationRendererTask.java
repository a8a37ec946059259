package com.sysazo.components.map3.render.manager.annotation.tool;

import com.sysazo.components.map3.options.access.loader.common.value.annotation.request.NTMapAnnotationMainRequestResult;

import app.map3.MeshLevelKey;

/**
 * One mesh waiting to have its annotations built: the mesh and palette level, the loaded
 * annotation data, and the mesh scale and zoom of the camera when it was queued.
 */
public class NTMapAnnotationRendererTask {

    private final MeshLevelKey mMeshPaletteLevel;

    private final NTMapAnnotationMainRequestResult mMainResult;

    private final int mMeshScale;

    private final float mMeshZoom;

    public NTMapAnnotationRendererTask(MeshLevelKey meshPaletteLevel, NTMapAnnotationMainRequestResult mainResult,
            int meshScale, float meshZoom) {
        mMeshPaletteLevel = meshPaletteLevel;
        mMainResult = mainResult;
        mMeshScale = meshScale;
        mMeshZoom = meshZoom;
    }

    public MeshLevelKey getMeshPaletteLevel() {
        return mMeshPaletteLevel;
    }

    public NTMapAnnotationMainRequestResult getMainResult() {
        return mMainResult;
    }

    public int getMeshScale() {
        return mMeshScale;
    }

    public float getMeshZoom() {
        return mMeshZoom;
    }
}

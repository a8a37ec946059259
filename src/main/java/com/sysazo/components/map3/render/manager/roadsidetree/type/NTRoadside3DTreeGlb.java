/*
 * Wraps raw glb model bytes in a native NTNvGlb and draws it at a geographic location under the
 * camera's current projection. An empty byte array marks an empty model, and draw then does
 * nothing. Alpha and ambient pass straight to the native model, and destroy, dispose and unload
 * forward to the matching NTNvGlb calls.
 */
package com.sysazo.components.map3.render.manager.roadsidetree.type;

import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.gl.landmark.NTNvGlb;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import render.gl.GraphicContext;

public final class NTRoadside3DTreeGlb {

    private final NTNvGlb glb;
    /**
     * Kept only for the emptiness check; the native model is built even from an empty array.
     */
    private final byte[] bin;

    public NTRoadside3DTreeGlb(byte[] bin) {
        Intrinsics.checkNotNullParameter(bin, "bin");
        this.bin = bin;
        this.glb = new NTNvGlb(bin);
    }

    public final void draw(GraphicContext graphicContext, NTNvProjectionCamera camera, NTGeoLocation location, float scale, float angle) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        Intrinsics.checkNotNullParameter(camera, "camera");
        Intrinsics.checkNotNullParameter(location, "location");
        if (!isEmpty()) {
            NTNvGlb glb = this.glb;
            PointF worldToGround = camera.worldToGround(location);
            NTRoadside3DTree.Companion companion = NTRoadside3DTree.Companion;
            int meshScale = camera.getMeshScale();
            float meshZoom = camera.getMeshZoom();
            // Render scale is the tree scale times the mesh factor, e.g. 1.5 × (800 / 400 at mesh
            // scale 0) = 3.0; rotation is the tree angle minus camera direction, e.g. 90 with
            // direction 30 gives 60.
            glb.render(graphicContext, camera, worldToGround, scale * companion.calcZoomFromBase4(meshScale, meshZoom), angle - camera.getDirection(), 0.0f);
        }
    }

    public final void setAlpha(Float alpha) {
        if (alpha != null) {
            float it = alpha;
            NTNvGlb nvGlb = this.glb;
            nvGlb.setAlpha(it);
        }
    }

    public final void setAmbient(Float ambient) {
        if (ambient != null) {
            float it = ambient;
            NTNvGlb nvGlb = this.glb;
            nvGlb.setAmbient(it);
        }
    }

    public final void destroy() {
        this.glb.destroy();
    }

    public final void dispose(GraphicContext graphicContext) {
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        this.glb.dispose(graphicContext);
    }

    public final boolean isEmpty() {
        // Empty means zero bytes, which makes draw skip rendering.
        return this.bin.length == 0;
    }

    public final void unload() {
        this.glb.unload();
    }
}

/*
 * Draws one placed 3D cherry tree. Its location, scale, angle, alpha, ambient level and per-node
 * diffuse color filters are fixed at construction. draw projects the location to screen
 * coordinates and returns if that point lies outside the camera's draw area. Otherwise it fills a
 * new RenderStatus from these values, sets it on the GLB layer and draws one frame.
 */
package com.sysazo.components.map3.render.manager.cherryblossoms.type;

import android.graphics.PointF;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import app.overlay2.NvGlbLayerImpl;

import app.map3.ColorRgba;
import app.map3.GlbOverlay;

import app.common.RenderStatus;

import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public final class NTCherryBlossom3DTree {

    private final NTGeoLocation                location;
    private final float                  scale;
    private final float                  angle;
    private final float                  alpha;
    private final float                  ambient;
    private final Map<String, ColorRgba> diffuseFilter;
    private final NvGlbLayerImpl glb;

    public final void draw(final GraphicContext gc, final MapContext renderEnv) {
        NTNvProjectionCamera camera;
        // With a null graphic context or environment, nothing is drawn.
        if (gc != null && renderEnv != null) {
            PointF point = new PointF();
            // Assumes the environment is a MapRenderer; any other MapContext throws
            // ClassCastException.
            camera = ((MapRenderer)renderEnv).camera;
            camera.worldToClient(this.location, point);
            camera = ((MapRenderer)renderEnv).camera;
            Intrinsics.checkExpressionValueIsNotNull(camera, "env.camera");
            // Culling tests only the anchor point. A tree whose anchor is just off screen is
            // skipped even if part of the model would be visible.
            if (!camera.getDrawArea().contains(point.x, point.y)) {
                return;
            }

            GlbOverlay glbOverlay = this.glb;
            RenderStatus glbParam = new RenderStatus();
            NTGeoLocation location = this.location;
            glbParam.location.set(location);
            glbParam.scale = this.scale;
            glbParam.direction = this.angle;
            glbParam.alpha = this.alpha;
            glbParam.ambient = this.ambient;

            for (Map.Entry<String, ColorRgba> entry : this.diffuseFilter.entrySet()) {
                String key = entry.getKey();
                ColorRgba value = entry.getValue();
                glbParam.diffuseFilter.put(key, value);
                // Every node that gets a diffuse filter also gets a new specular filter of this
                // fixed color.
                ColorRgba colorRgba = new ColorRgba(-16777216);
                glbParam.specularFilter.put(key, colorRgba);
            }

            // The layer's render status is replaced before each draw, so the frame uses this
            // tree's values, not those left from an earlier draw.
            glbOverlay.renderStatus = glbParam;
            this.glb.drawFrame(gc, renderEnv);
        }

    }

    /**
     * Location, diffuse filter and GLB layer must not be null; the numeric values are stored as
     * given, without range checks.
     */
    public NTCherryBlossom3DTree(final NTGeoLocation location, final float scale, final float angle, final float alpha, final float ambient, final Map<String, ColorRgba> diffuseFilter, final NvGlbLayerImpl glb) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(diffuseFilter, "diffuseFilter");
        Intrinsics.checkNotNullParameter(glb, "glb");
        this.location = location;
        this.scale = scale;
        this.angle = angle;
        this.alpha = alpha;
        this.ambient = ambient;
        this.diffuseFilter = diffuseFilter;
        this.glb = glb;
    }
}

/*
 * Draws the model loaded by GlbModelLoader at a map location each frame. When a model and a
 * visible render status exist, it applies the status alpha and lighting filters and switches the
 * map camera to perspective with fog off. It converts the location to ground coordinates and
 * renders with a rotation relative to the camera direction and a scale tied to the mesh zoom.
 * Afterwards fog is enabled again and the camera is left in ortho 2D. The early returns leave
 * projection and fog untouched.
 */
package app.overlay2;

import android.content.Context;
import android.graphics.PointF;

import com.sysazo.components.map3.render.ndk.gl.NTNvGLFog;
import com.sysazo.components.map3.render.ndk.gl.landmark.NTNvGlb;

import app.common.RenderStatus;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import kotlin.jvm.internal.Intrinsics;

import render.gl.GraphicContext;

public final class NvGlbLayerImpl extends GlbModelLoader {
    public NvGlbLayerImpl(Context context, GlbSource glbSource) {
        super(context, glbSource);
    }

    @Override
    public final void renderGlb(GraphicContext graphicContext, MapContext mapContext) {
        // Null arguments throw at once.
        Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
        Intrinsics.checkNotNullParameter(mapContext, "env");
        NTNvGlb glb = this.glb;
        if (glb == null) {
            return;
        }
        RenderStatus renderStatus = this.renderStatus;
        if (renderStatus == null || !renderStatus.visible) {
            return;
        }
        glb.setAlpha(renderStatus.alpha);
        glb.setAmbient(renderStatus.ambient);
        glb.setDiffuseFilter(renderStatus.diffuseFilter);
        glb.setSpecularFilter(renderStatus.specularFilter);
        NTNvProjectionCamera glMapCamera = ((MapRenderer) mapContext).camera;
        Intrinsics.checkNotNullExpressionValue(glMapCamera, "env.camera");
        // Perspective with fog off is needed only for the model draw; both are reset at the end.
        glMapCamera.setProjectionPerspective();
        NTNvGLFog.Disable(graphicContext);
        PointF worldToGround = glMapCamera.worldToGround(renderStatus.location);
        Intrinsics.checkNotNullExpressionValue(worldToGround, "camera.worldToGround(renderStatus.location)");
        // Example: a model direction of 120 under a camera direction of 30 is drawn rotated 90.
        float rotation = renderStatus.direction - glMapCamera.getDirection();
        float tilt = renderStatus.tilt;
        float scale = renderStatus.scale;
        int meshScale = glMapCamera.getMeshScale();
        float meshZoom = glMapCamera.getMeshZoom();
        // Normalise the mesh zoom by the mesh scale level.
        switch (meshScale) {
            // Example: mesh scale 0 with a mesh zoom of 800 gives 2. Scales outside -4 to 3 leave
            // the zoom unchanged.
            case -4:
                meshZoom /= 36000.0f;
                break;
            case -3:
                meshZoom /= 12000.0f;
                break;
            case -2:
                meshZoom /= 4000.0f;
                break;
            case -1:
                meshZoom /= 2000.0f;
                break;
            case 0:
                meshZoom /= 400.0f;
                break;
            case 1:
                meshZoom /= 66.666664f;
                break;
            case 2:
                meshZoom /= 16.666666f;
                break;
            case 3:
                meshZoom /= 5.0f;
                break;
            default:
                break;
        }
        // The final scale is the status scale times the normalised zoom, so 1.5 times 2 gives 3.
        glb.render(graphicContext, glMapCamera, worldToGround, scale * meshZoom, rotation, tilt);
        NTNvGLFog.Enable(graphicContext, glMapCamera);
        glMapCamera.setProjectionOrtho2D();
    }
}

/*
 * Draws one region's water shapes into an offscreen target when run as a Function0 submitted by
 * VectorItemLayer. invoke clears the target to transparent and sets source-alpha factors. It then
 * queues the region's groups on the owner's shared NTNvVFormatRenderer, switches the camera to
 * perspective and draws only the WATER_SHAPE layer. Finally it clears the renderer, so later draws
 * start empty.
 */
package vectorlayer;

import app.map3.ColorRgba;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.vformat.NTNvVFormatRenderableGroup;
import com.sysazo.components.map3.render.ndk.vformat.NTNvVFormatRenderer;

import kotlin.Unit;

import java.util.List;
import java.util.Map;

import render.gl.BlendFactor;
import render.gl.GraphicContext;
import render.gl.RenderSurface;
import render.gl.RenderTarget;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class WaterDrawTask extends Lambda implements Function0 {

    public final List renderables;

    public final VectorItemLayer owner;

    public final Map regionMap;

    public final GraphicContext graphicContext;

    public final RenderTarget renderFrame;

    public final NTNvProjectionCamera camera;

    public final RenderSurface renderState;

    @Override
    public final Object invoke() {
        this.renderFrame.setClearColor(new ColorRgba(0));
        this.renderFrame.clear();
        this.graphicContext.setRange(BlendFactor.SRC_ALPHA, BlendFactor.ONE_MINUS_SRC_ALPHA);
        List renderableList = this.renderables;
        // A null list adds nothing, but the clear and the water draw still run.
        if (renderableList != null) {
            for (NTNvVFormatRenderableGroup group : (List<NTNvVFormatRenderableGroup>) renderableList) {
                this.owner.vFormatRenderer.addVFormatRenderable(group);
            }
        }
        // This is needed because the caller switches the camera to orthographic 2D projection
        // before submitting the task.
        this.camera.setProjectionPerspective();
        this.owner.vFormatRenderer.draw(this.graphicContext.getNative(), this.camera, NTNvVFormatRenderer.RenderLayer.WATER_SHAPE);
        this.owner.vFormatRenderer.clearVFormatRenderble();
        return Unit.INSTANCE;
    }

    /**
     * super(0) sets the lambda's arity to zero arguments, matching Function0.
     */
    public WaterDrawTask(List renderables, VectorItemLayer owner, Map regionMap, GraphicContext graphicContext, RenderTarget renderFrame, NTNvProjectionCamera camera, RenderSurface renderState) {
        super(0);
        this.renderables = renderables;
        this.owner = owner;
        this.regionMap = regionMap;
        this.graphicContext = graphicContext;
        this.renderFrame = renderFrame;
        this.camera = camera;
        this.renderState = renderState;
    }
}

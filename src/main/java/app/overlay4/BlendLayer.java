/*
 * A map layer that draws through a DelegateHolder, setting standard alpha blending on the GL
 * context each frame. drawContent returns early when either argument or the shader field is null.
 * Otherwise it draws with the map's camera and requests another frame when the draw returns true.
 * onDestroy releases the holder; taps, preparation and unloading do nothing.
 */
package app.overlay4;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import kotlin.jvm.internal.Intrinsics;

import app.versioned.DelegateHolder;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.BlendFactor;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.MapDataSource;

public final class BlendLayer extends BaseLayer {
    public MapDataSource shader;
    public final DelegateHolder cache = new DelegateHolder(12);

    @Override // app.map.layer2.BaseLayer
    public final void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        if (graphicContext == null || mapContext == null) {
            return;
        }
        // shader is only tested here and never passed on; nothing draws until some other code
        // assigns it.
        if (this.shader == null) {
            return;
        }
        // SRC_ALPHA with ONE_MINUS_SRC_ALPHA blends as src times alpha plus dst times one minus
        // alpha; at alpha 0.25, for example, 75 percent of the background stays visible.
        BlendFactor blendFactor = BlendFactor.SRC_ALPHA;
        ((GlGraphicContext) graphicContext).setRange(blendFactor, BlendFactor.ONE_MINUS_SRC_ALPHA);
        DelegateHolder delegateHolder = this.cache;
        MapRenderer mapRenderer = (MapRenderer) mapContext;
        NTNvProjectionCamera glMapCamera = mapRenderer.camera;
        // A null camera throws here, with the message "env.camera".
        Intrinsics.checkNotNullExpressionValue(glMapCamera, "env.camera");
        if (delegateHolder.draw(graphicContext, glMapCamera)) {
            requestRedraw();
        }
    }

    @Override // app.map.layer2.BaseLayer
    public final boolean handleTap(RenderLayer renderLayer) {
        return false;
    }

    @Override // app.map.layer2.BaseLayer
    public final void prepare(GraphicContext graphicContext) {
    }

    @Override // app.map.layer2.BaseLayer
    public final void onDestroy() {
        this.cache.release();
    }

    @Override // app.map.layer2.BaseLayer
    public final void onUnload() {
    }

    public BlendLayer(MapContext mapContext) {
        super(mapContext);
        // The null check runs after super(mapContext), so a null env has already reached the base
        // constructor when this check fails.
        Intrinsics.checkNotNullParameter(mapContext, "env");
    }
}

/*
 * Material factory for AbstractOverlayLayer.drawOverlay. Given the screen texture, it points the
 * context's render surface at that texture, sets a white clear color whose alpha is the layer's
 * opacity, and returns the surface.
 */
package app.brasatec;

import app.map3.ColorRgba;

import kotlin.jvm.functions.Function1;

import java.util.Objects;

import render.gl.GraphicContext;
import render.gl.RenderSurface;
import render.gl.Texture;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class LayerSetupLambda extends Lambda implements Function1 {
    public final AbstractOverlayLayer owner;
    public final GraphicContext renderContext;

    public LayerSetupLambda(AbstractOverlayLayer owner, GraphicContext graphicContext) {
        super(1);
        this.owner = owner;
        this.renderContext = graphicContext;
    }

    @Override
    public final Object invoke(Object obj) {
        Texture texture = (Texture) obj;
        Intrinsics.checkParameterIsNotNull(texture, "it");
        AbstractOverlayLayer layer = owner;
        GraphicContext context = renderContext;
        Objects.requireNonNull(layer);
        RenderSurface surface = context.getRenderSurface();
        surface.setTexture(texture);
        // For example, an opacity of 0.5 gives a clear color of (1, 1, 1, 0.5).
        surface.setClearColor(new ColorRgba(1.0f, 1.0f, 1.0f, layer.opacity));
        return surface;
    }
}

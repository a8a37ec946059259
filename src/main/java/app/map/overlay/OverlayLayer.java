/*
 * Overlay layer with no visible content: drawContent returns without drawing, handleTap never
 * consumes a tap, and prepare only runs the base class setup.
 */
package app.map.overlay;

import android.content.Context;

import app.common.RenderLayer;

import app.brasatec.AbstractOverlayLayer;

import app.map3.ColorRgba;

import app.map5.MapContext;

import kotlin.jvm.internal.Intrinsics;

import render.gl.GraphicContext;

public final class OverlayLayer extends AbstractOverlayLayer {

    public OverlayLayer(MapContext env, Context context) {
        super(env);
        // These checks throw an exception naming the parameter if env or context is null.
        Intrinsics.checkNotNullParameter(env, "env");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final synchronized void drawContent(GraphicContext ctx, MapContext env) {
        if (ctx == null || env == null) {
            return;
        }
    }

    @Override
    public final boolean handleTap(RenderLayer layer) {
        return false;
    }

    @Override
    public final void prepare(GraphicContext ctx) {
        super.prepare(ctx);
    }

    static {
        ColorRgba white = new ColorRgba(1.0F, 1.0F, 1.0F, 0.0F);
    }
}

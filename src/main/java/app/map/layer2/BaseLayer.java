/*
 * Common base for overlay layers: it holds enabled and hidden flags and the map context used to
 * request redraws. The final draw, onTag and onTouchEvent methods check those flags and then call
 * the subclass hooks drawContent, handleTap and handleTouch.
 */
package app.map.layer2;

import android.view.MotionEvent;

import app.common.RenderLayer;

import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GlGraphicContext;
import render.gl.GraphicContext;

public abstract class BaseLayer implements OverlayLayer {
    public boolean enabled = true;
    public boolean hidden = false;
    /**
     * May be null, as for LayerGroup; requestRedraw then does nothing.
     */
    public final MapContext redrawCallback;

    public abstract void drawContent(GraphicContext graphicContext, MapContext mapContext);

    public abstract boolean handleTap(RenderLayer renderLayer);

    public BaseLayer(MapContext mapContext) {
        this.redrawCallback = mapContext;
    }

    public void setEnabled(boolean enabled) {
        // Repeating the current value does not trigger a redraw.
        if (this.enabled != enabled) {
            this.enabled = enabled;
            requestRedraw();
        }
    }

    /**
     * Asks the renderer to redraw by resetting its control; this assumes the context is a
     * MapRenderer.
     */
    public final void requestRedraw() {
        MapContext mapContext = this.redrawCallback;
        if (mapContext != null) {
            ((MapRenderer) mapContext).resetControl();
        }
    }

    @Override
    public final boolean onTag(RenderLayer renderLayer) {
        if (this.enabled) {
            return handleTap(renderLayer);
        }
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        if (this.enabled) {
            return handleTouch(motionEvent);
        }
        return false;
    }

    @Override
    public final void draw(GraphicContext graphicContext, MapContext mapContext) {
        // Drawing needs the layer to be both not hidden and enabled.
        if (!this.hidden) {
            if (this.enabled) {
                // Each layer's drawing is wrapped in a debug group named after its class.
                String simpleName = getClass().getSimpleName();
                ((GlGraphicContext) graphicContext).nativeContext.pushDebugGroup(simpleName);
                drawContent(graphicContext, mapContext);
                ((GlGraphicContext) graphicContext).endDebugGroup();
            }
        }
    }

    /**
     * By default no touch is consumed; subclasses override this to handle touches.
     */
    public boolean handleTouch(MotionEvent motionEvent) {
        return false;
    }
}

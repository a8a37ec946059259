/*
 * Map layer that draws pollen data through NTNvPollenRenderer and asks for a redraw whenever the
 * renderer's draw call returns true. The renderer is created with the screen density. drawContent
 * and onDestroy are synchronized on the layer, so destroy cannot run during a draw. prepare and
 * onUnload do nothing, and handleTap always returns false.
 */
package app.render;

import android.content.Context;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.render.ndk.gl.grid.NTNvGridRenderer;
import com.sysazo.components.map3.render.ndk.gl.pollen.NTNvPollenRenderer;

import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import render.gl.GraphicContext;

public final class PollenOverlay extends BaseLayer {

    @NotNull
    public final NTNvPollenRenderer renderer;

    public PollenOverlay(@NotNull Context context, @NotNull MapContext mapContext) {
        super(mapContext);
        this.renderer = new NTNvPollenRenderer();
        this.renderer.setDensity(context.getResources().getDisplayMetrics().density);
    }

    @Override
    public final void prepare(@NotNull GraphicContext graphicContext) {

    }

    @Override
    public final synchronized void drawContent(@NotNull GraphicContext graphicContext, @NotNull MapContext mapContext) {
        // The renderer is used through its NTNvGridRenderer type, so draw is the grid renderer's
        // method.
        NTNvGridRenderer gridRenderer = this.renderer;
        // mapContext must be a MapRenderer, or the cast throws ClassCastException.
        NTNvProjectionCamera camera = ((MapRenderer) mapContext).camera;
        // Throws NullPointerException before drawing when renderSettings is null.
        Objects.requireNonNull(((MapRenderer) mapContext).renderSettings);


        // A true result leads to requestRedraw, so another frame is scheduled.
        boolean shouldUpdate = gridRenderer.draw(graphicContext, camera, false);


        if (shouldUpdate) {
            requestRedraw();
        }

    }

    @Override
    public final boolean handleTap(@NotNull RenderLayer layer) {
        return false;
    }

    @Override
    public final synchronized void onDestroy() {
        // Frees the renderer while holding the lock drawContent uses.
        this.renderer.destroy();
    }

    @Override
    public final void onUnload() {
    }

}

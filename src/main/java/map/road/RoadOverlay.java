/*
 * Map layer that draws the road network through a native road renderer built from the given mesh
 * loader. The layer starts disabled, and drawContent draws nothing until a palette is assigned.
 * Unloading clears the renderer's painter, and destroying frees the renderer.
 */
package map.road;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.RenderLayer;
import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.gl.road.NTNvRoadRenderer;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

/**
 * Draws the road network layer.
 */
public final class RoadOverlay extends BaseLayer {

    @NonNull
    public final NTNvRoadRenderer roadRenderer;
    @Nullable
    public INTNvPalette palette;

    public RoadOverlay(@NonNull INTNvMeshLoader meshLoader, @NonNull MapContext context) {
        super(context);
        roadRenderer = new NTNvRoadRenderer(meshLoader);
        setEnabled(false);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void prepare(@NonNull GraphicContext gc) {
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void drawContent(@NonNull GraphicContext gc, @NonNull MapContext context) {
        // Reads the palette once into a local so a concurrent reset to null cannot reach the draw
        // call.
        INTNvPalette palette = this.palette;
        if (palette == null) {
            return;
        }
        roadRenderer.draw(gc, ((MapRenderer) context).camera, palette);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean handleTap(RenderLayer tap) {
        // Always reports the tap as unhandled.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onDestroy() {
        roadRenderer.destroy();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void onUnload() {
        roadRenderer.clearPainter();
    }

}

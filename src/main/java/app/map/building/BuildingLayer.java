/*
 * Map layer that draws buildings through a renderer built from the given mesh loader. Nothing is
 * drawn until a palette is set. When the palette's mode differs from the last one drawn, the
 * renderer's cache is cleared before drawing. Exclude rectangles and destroy are passed on to the
 * renderer, and taps are never consumed.
 */
package app.map.building;

import android.graphics.Rect;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.INTNvMeshLoader;
import com.sysazo.components.map3.render.ndk.gl.building.NTNvBuildingRenderer;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

public final class BuildingLayer extends BaseLayer {
    public final NTNvBuildingRenderer renderer;
    public INTNvPalette palette = null;
    /**
     * Starts at -1, so the first palette whose mode is anything else clears the cache on its first
     * draw.
     */
    public int mode = -1;

    public BuildingLayer(INTNvMeshLoader meshLoader, MapContext mapContext) {
        super(mapContext);
        this.renderer = new NTNvBuildingRenderer(meshLoader);
    }

    @Override
    public final synchronized void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        NTNvProjectionCamera camera = ((MapRenderer)this.redrawCallback).camera;
        if (this.palette == null) {
            return;
        }
        if (this.mode != this.palette.getMode()) {
            this.mode = this.palette.getMode();
            this.renderer.clearCache();
        }
        if (this.renderer.draw(graphicContext, camera)) {
            this.requestRedraw();
        }
    }

    @Override
    public final void prepare(GraphicContext graphicContext) {
    }

    public final synchronized void setExcludeRects(Rect[] rects) {
        // A null or empty array clears the excludes instead of setting an empty set.
        if (rects != null && rects.length != 0) {
            this.renderer.setExcludes(rects);
        } else {
            this.renderer.clearExclude();
        }
    }

    @Override
    public final boolean handleTap(RenderLayer parseResult) {
        return false;
    }

    @Override
    public final synchronized void onDestroy() {
        this.renderer.destroy();
    }

    @Override
    public final void onUnload() {
    }
}

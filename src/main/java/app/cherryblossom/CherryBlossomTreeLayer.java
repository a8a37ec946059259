/*
 * Draws every cherry-blossom 3D tree held in trees under a perspective projection with ONE /
 * ONE_MINUS_SRC_COLOR blending, then switches the camera back to the 2D projection.
 */
package app.cherryblossom;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.render.manager.cherryblossoms.type.NTCherryBlossom3DTree;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import render.gl.BlendFactor;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;

public final class CherryBlossomTreeLayer extends BaseLayer {
    /**
     * Lists of trees keyed by caller-chosen groups; when the map is empty, drawing is skipped.
     */
    public final LinkedHashMap trees;

    public CherryBlossomTreeLayer(MapContext mapEngine) {
        super(mapEngine);
        trees = new LinkedHashMap<>();
    }

    @Override
    public final void prepare(GraphicContext canvas) {
        // not use.
    }

    @Override
    public final void drawContent(GraphicContext canvas, MapContext map) {
        if (canvas == null || map == null || !enabled || trees.isEmpty()) {
            return;
        }

        MapRenderer mapRenderer = (MapRenderer) map;

        mapRenderer.camera.setProjectionPerspective();
        ((GlGraphicContext) canvas).setRange(BlendFactor.ONE, BlendFactor.ONE_MINUS_SRC_COLOR);

        // Trees draw in the order their groups were inserted, then in their order within each
        // list.
        for (NTCherryBlossom3DTree tree : (ArrayList<NTCherryBlossom3DTree>) CollectionsKt.flatten(trees.values())) {
            tree.draw(canvas, map);
        }

        mapRenderer.camera.setProjectionOrtho2D();
    }

    @Override
    public final void onDestroy() {
        // not use.
    }

    @Override
    public final boolean handleTap(RenderLayer touchInfo) {
        return false;
    }

    @Override
    public final void onUnload() {
        // not use.
    }
}

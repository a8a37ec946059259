/*
 * A map layer holding a list of StyleDefaults arrows. Each draw switches the renderer's camera to
 * perspective projection, then walks the list, taking each arrow's own lock in turn. Taps are
 * never consumed, and prepare and destroy do nothing. Draw and unload are synchronized on the
 * layer, so they cannot overlap each other. The list itself is a public field, so it is only
 * guarded against changes made under that same lock.
 */
package app.map.guide;

import java.util.LinkedList;
import java.util.Objects;

import app.common.RenderLayer;
import app.map.layer2.BaseLayer;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.GraphicContext;

/** ガイド矢印レイヤー */
public final class GuideArrowLayer extends BaseLayer {

    public GuideArrowLayer(MapContext vb) {
        super(vb);
        arrows = new LinkedList<>();
    }

    /**
     * Mutable from outside; changes are only serialized with drawing and unloading when made while
     * holding the layer's lock.
     */
    public final LinkedList<StyleDefaults> arrows;

    @Override
    public final void prepare(GraphicContext gl) {}

    @Override
    public final boolean handleTap(RenderLayer layer) {
        return false;
    }

    @Override
    public final synchronized void drawContent(GraphicContext gl, MapContext vb) {
        MapRenderer vm = (MapRenderer) vb;
        final NTNvProjectionCamera camera = vm.camera;
        camera.setProjectionPerspective();
        camera.getTileZoomLevel();

        for (StyleDefaults arrow : arrows) {
            synchronized (arrow) {
            }
        }
    }

    @Override
    public final synchronized void onUnload() {
        for (StyleDefaults arrow : arrows) {
            // Fails with NullPointerException at the first null entry, leaving the rest of the
            // list unvisited.
            Objects.requireNonNull(arrow);
        }
    }

    @Override
    public final synchronized void onDestroy() {
        // Nothing To Do
    }

}

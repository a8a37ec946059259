/*
 * Map layer that draws a list of 3D roadside trees under a perspective projection, drawing only
 * trees whose projected point falls inside the camera's draw area. The trees list is filled
 * through the public field; drawing and alpha changes are synchronized on the layer, and drawing
 * also locks the list. Preparation, taps, destroy and unload do nothing.
 */
package roadside;

import android.graphics.PointF;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.RenderLayer;

import app.geometry.Vector2;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.render.manager.roadsidetree.type.NTRoadside3DTree;

import java.util.ArrayList;

import render.gl.GraphicContext;

public final class RoadsideTreeLayer extends BaseLayer {

    /**
     * Default alpha; setAlpha pushes a new value to trees already in the list.
     */
    public float alpha = 0.75f;
    public final float fadeRatio = 0.4f;
    public final ArrayList<NTRoadside3DTree> trees = new ArrayList<>();

    public RoadsideTreeLayer(@NonNull MapContext mapContext) {
        super(mapContext);
    }

    @Override
    public void prepare(@NonNull GraphicContext gl) {
    }

    @Override
    public synchronized void drawContent(@Nullable GraphicContext gl, @Nullable MapContext env) {
        if (gl == null || env == null || trees.isEmpty()) return;
        // env must be a MapRenderer, since its camera is read through a cast.
        NTNvProjectionCamera camera = ((MapRenderer) env).camera;
        // Perspective projection is set before reading the draw area and projecting, so both use
        // it.
        camera.setProjectionPerspective();
        RectF drawRect = camera.getDrawArea();
        synchronized (trees) {
            for(NTRoadside3DTree tree : trees) {
                PointF pt = new Vector2();
                camera.worldToClient(tree.getLocation(), pt);
                // Culling tests only the tree's projected anchor point, so a tree whose anchor
                // lies just outside the area is skipped even if part of it would show.
                if (drawRect.contains(pt.x, pt.y)) tree.draw(gl, camera);
            }
        }
    }

    @Override
    public boolean handleTap(@NonNull RenderLayer pickedRenderLayer) {
        // Returns false, so taps are never consumed by this layer.
        return false;
    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onUnload() {

    }

    public synchronized void setAlpha(Float alpha) {
        // A null value returns without changing the stored alpha or any tree.
        if (alpha == null) return;
        this.alpha = alpha;
        for(NTRoadside3DTree tree : trees) {
            tree.setAlpha(this.alpha);
        }
    }
}

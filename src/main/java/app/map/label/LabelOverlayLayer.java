/*
 * Lays out and draws road-width labels in screen space once per frame. drawContent updates and
 * drops hidden labels, switches the camera to a 2D orthographic projection and calls drawLabels.
 * drawLabels sorts the visible labels, projects each road-width label into a padded draw area,
 * registers its bounds in the collider and collects it in sortedLabels, then draws that list. The
 * collider is emptied at the start of every frame, so labels earlier in the sorted order claim
 * screen space before later ones.
 */
package app.map.label;

import android.content.Context;
import android.graphics.PointF;
import android.graphics.RectF;

import app.cache.RectIndex;

import app.geometry.Placement;
import app.geometry.Vector2;

import app.popup.PopupAnchor;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

import render.gl.BlendFactor;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;

public final class LabelOverlayLayer extends LabelLayer {
    public final RectIndex collider = new RectIndex(256);
    public final Comparator laneWidthComparator;

    public LabelOverlayLayer(Context context, MapContext mapContext) {
        super(mapContext);
        // Labels already shown come first, then narrower lanes before wider ones.
        this.laneWidthComparator = new Comparator() {
            @Override
            public final int compare(Object left, Object right) {
                MapLabel leftLabel = (MapLabel) left;
                MapLabel rightLabel = (MapLabel) right;
                if ((leftLabel instanceof RoadWidthLabel) && (rightLabel instanceof RoadWidthLabel)) {
                    RoadWidthLabel leftLabel2 = (RoadWidthLabel) leftLabel;
                    RoadWidthLabel rightLabel2 = (RoadWidthLabel) rightLabel;
                    if (sortedLabels.contains(leftLabel) && !sortedLabels.contains(rightLabel)) {
                        return -1;
                    }
                    if (sortedLabels.contains(leftLabel) || !sortedLabels.contains(rightLabel)) {
                        if (leftLabel2.roadWidthData.getLaneWidthCm() < rightLabel2.roadWidthData.getLaneWidthCm()) {
                            return -1;
                        }
                        if (leftLabel2.roadWidthData.getLaneWidthCm() <= rightLabel2.roadWidthData.getLaneWidthCm()) {
                            return 0;
                        }
                    }
                    return 1;
                }
                return 0;
            }
        };
    }

    private final void drawLabels(GraphicContext graphicContext, MapContext mapContext) {
        float paddingLeft = 0.0f;
        MapRenderer renderer = ((MapRenderer) mapContext);
        NTNvProjectionCamera camera = renderer.camera;
        try {
            Collections.sort(this.visibleLabels, this.laneWidthComparator);
        } catch (IllegalArgumentException e) {
            // An inconsistent ordering only leaves the labels unsorted.
        }
        // The list is cleared only after sorting, because the comparator ranks labels by whether
        // they were drawn last frame; from here on it collects this frame's labels.
        this.sortedLabels.clear();
        Vector2 tempPoint = new Vector2();
        RectF drawArea = camera.getDrawArea();
        float paddingLeft2 = 0.0f;
        // Finds the largest style scale and the largest style rotation among the visible labels;
        // they become the horizontal and vertical margins below.
        for (MapLabel label : this.visibleLabels) {
            if (label.getStyle().scale > paddingLeft2) {
                paddingLeft2 = label.getStyle().scale;
            }
            if (label.getStyle().rotation > paddingLeft) {
                paddingLeft = label.getStyle().rotation;
            }
        }
        // Widen the draw area by the largest label size so partly visible labels are kept.
        drawArea.left -= paddingLeft2;
        drawArea.right += paddingLeft2;
        drawArea.bottom += paddingLeft;
        drawArea.top -= paddingLeft;
        for (MapLabel label2 : this.visibleLabels) {
            if (label2 instanceof RoadWidthLabel) {
                int x = label2.location.getLatitudeMillSec();
                int y = label2.location.getLongitudeMillSec();
                // A coordinate equal to Integer.MIN_VALUE skips the label, so it is neither placed
                // nor drawn; only RoadWidthLabel instances can reach sortedLabels.
                if (!(x == Integer.MIN_VALUE || y == Integer.MIN_VALUE)) {
                    camera.worldToClient(x, y, tempPoint);
                    if (drawArea.contains(tempPoint.x, tempPoint.y)) {
                        MapLabel mapLabel = (RoadWidthLabel) label2;
                        PopupAnchor renderer2 = mapLabel.rendererable;
                        label2.setPosition(tempPoint);
                        renderer2.updateBounds();
                        Placement requestUpdateBounds = renderer2.bounds;
                        PointF position = requestUpdateBounds.position;
                        // The rectangle starts at the anchor position and spans scale across and
                        // rotation down, e.g. position (100, 40) with scale 80 and rotation 24
                        // gives (100, 40, 180, 64).
                        RectF rect = new RectF(position.x, position.y, position.x + requestUpdateBounds.scale, position.y + requestUpdateBounds.rotation);
                        // Every label inside the area is kept for drawing even when its rectangle
                        // collides; the collider's result is handed to setTransition.
                        label2.setTransition(this.collider.tryAddRectWithTag(rect, mapLabel), false);
                        this.sortedLabels.add(label2);
                    } else {
                        continue;
                    }
                }
            }
        }
        BlendFactor blendFactor = BlendFactor.SRC_ALPHA;
        BlendFactor blendFactor2 = BlendFactor.ONE_MINUS_SRC_ALPHA;
        GlGraphicContext graphicContext2 = (GlGraphicContext) graphicContext;
        // Labels are drawn with SRC_ALPHA / ONE_MINUS_SRC_ALPHA blending, and the source factor is
        // set back to ONE afterwards.
        graphicContext2.setRange(blendFactor, blendFactor2);
        for (MapLabel label3 : this.sortedLabels) {
            label3.draw(graphicContext2, mapContext);
        }
        graphicContext2.setRange(BlendFactor.ONE, blendFactor2);

    }

    @Override
    public final synchronized void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        // The collider starts empty each frame, so placement depends only on this frame's sort
        // order.
        this.collider.clear();
        NTNvProjectionCamera glMapCamera = ((MapRenderer) mapContext).camera;
        Iterator it = this.hiddenLabels.iterator();
        while (it.hasNext()) {
            ((MapLabel) it.next()).update(graphicContext);
        }
        this.hiddenLabels.clear();
        // With no visible labels sortedLabels is emptied as well, so the comparator favours no
        // stale label next time.
        if (this.visibleLabels.size() == 0) {
            this.sortedLabels.clear();
            return;
        }
        glMapCamera.setProjectionOrtho2D();
        // The layer's own camera copy gets a client size 5% larger than the GL camera's, e.g. 1080
        // x 1920 becomes 1134 x 2016.
        float clientWidth = glMapCamera.getClientWidth() * 1.05f;
        float clientHeight = glMapCamera.getClientHeight() * 1.05f;
        this.camera.set(glMapCamera);
        this.camera.setClientSize(clientWidth, clientHeight);
        drawLabels(graphicContext, mapContext);
        // Perspective is restored after drawing; the early return above happens before the switch
        // to 2D, so it needs no restore.
        glMapCamera.setProjectionPerspective();

    }
}

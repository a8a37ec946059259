/*
 * Draws road-line batches each frame through stroke painters from a helper, styling each batch
 * from a palette. drawContent wraps drawRoads between the helper's preDraw and postDraw. drawRoads
 * finds or builds a line info for each batch's zoom and road attribute, then renders the batch's
 * multi-segment once per stroke style. Each render holds the batch's own lock, the same one
 * LorvaNoBatch.releaseSegments takes, and a batch with no location segments is not rendered.
 * Nothing is drawn until palette is set.
 */
package lorvano;

import android.content.Context;

import java.util.Collections;
import java.util.LinkedList;

import app.common.RenderLayer;


import app.map.layer2.BaseLayer;

import map.stroke.SolidStrokeStyle;
import map.stroke.StrokeStyle;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.render.manager.lorvano.NTLorvaNoLineInfo;
import com.sysazo.components.map3.render.manager.lorvano.tool.NTLorvaNoPainterHelper;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;
import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;
import com.sysazo.components.map3.render.ndk.palette.NTNvPalettePolylinePaint;

import java.util.HashMap;
import java.util.List;

import render.gl.GraphicContext;

public final class LorvaNoLayer extends BaseLayer {

    public Context context;

    public final List<LorvaNoBatch> batches;

    /**
     * Refilled by every drawRoads pass that gets past the palette check, with each batch that
     * reached a stroke style.
     */
    public final List<LorvaNoBatch> drawnBatches;

    public NTLorvaNoPainterHelper painterHelper;

    public INTNvPalette palette;

    /**
     * Maps the zoom-plus-attribute key to its NTLorvaNoLineInfo. A key is stored only when line
     * info was built, so a palette with no layer is asked again on every frame.
     */
    public HashMap lineInfoCache;

    public LorvaNoLayer(Context context, MapContext env) {
        super(env);
        this.context = context;
        this.batches = Collections.synchronizedList(new LinkedList<>());
        this.drawnBatches = Collections.synchronizedList(new LinkedList<>());
        this.painterHelper = new NTLorvaNoPainterHelper(this.context);
        this.lineInfoCache = new HashMap();
    }


    @Override
    public final void onDestroy() {
        // Releases the painter helper's resources; onUnload only forwards to the helper's own
        // onUnload.
        this.painterHelper.dispose(null);
    }

    @Override
    public final synchronized boolean handleTap(RenderLayer layer) {
        return false;
    }

    @Override
    public final void prepare(GraphicContext renderState) {
    }

    @Override
    public final synchronized void drawContent(GraphicContext graphicContext, MapContext mapContext) {
        // Every pullPainter call made in drawRoads falls between these two helper calls.
        this.painterHelper.preDraw();
        drawRoads(graphicContext, mapContext);
        this.painterHelper.postDraw(graphicContext);
    }

    public final void drawRoads(GraphicContext rs, MapContext env) {
        // Without a palette this returns before the clear below, so drawnBatches keeps the
        // previous frame's contents.
        if (this.palette == null) {
            return;
        }
        this.drawnBatches.clear();
        if (this.batches.isEmpty()) {
            return;
        }
        for (LorvaNoBatch batch : this.batches) {
            String attr = batch.roadData.getAttr();
            StringBuilder append = new StringBuilder();
            MapRenderer MapRenderer = (MapRenderer) env;
            // Line styles are cached per zoom level and road attribute.
            String appendIntAndString = append.append((int) MapRenderer.camera.getTileZoomLevel()).append(attr).toString();
            // The key is the truncated tile zoom followed by the attribute; for example, zoom 15.7
            // with attr "1203" gives "151203".
            NTLorvaNoLineInfo nTLorvaNoLineInfo = (NTLorvaNoLineInfo) this.lineInfoCache.get(appendIntAndString);
            NTLorvaNoLineInfo newPaint;
            if (nTLorvaNoLineInfo == null) {
                INTNvPalette iNTNvPalette = this.palette;
                // A palette layer of zero or less yields no line info, and the batch is skipped
                // for this frame by the continue below.
                if (iNTNvPalette.getLayer() <= 0) {
                    newPaint = null;
                } else {
                    newPaint = new NTLorvaNoLineInfo();
                    // attr must parse as a long; otherwise Long.parseLong throws
                    // NumberFormatException, which ends the loop and the draw.
                    NTNvPalettePolylinePaint polylinePaint = iNTNvPalette.getPolylinePaint(Long.parseLong(attr));
                    if (polylinePaint.hasInPaint()) {
                        int width;
                        // The width is the out width when an out paint exists, else the in width,
                        // and the color is always the in color; for example, in width 4 with out
                        // width 8 gives an 8-wide stroke. Without an in paint the line info holds
                        // no styles, so nothing is rendered for it.
                        if (polylinePaint.hasOutPaint()) {
                            width = polylinePaint.getOutWidth();
                        } else {
                            width = polylinePaint.getInWidth();
                        }
                        newPaint.addStrokeColorStyle(new SolidStrokeStyle(width, polylinePaint.getInColor()));
                    }
                }
                if (newPaint == null) {
                    continue;
                } else {
                    nTLorvaNoLineInfo = newPaint;
                }
                lineInfoCache.put(appendIntAndString, nTLorvaNoLineInfo);
            }
            if (!nTLorvaNoLineInfo.isVisible()) {
            } else {
                boolean hasMulti = true;
                for (StrokeStyle style : nTLorvaNoLineInfo.getStrokeColorStyles()) {
                    INTNvGLStrokePainter pullPainter = this.painterHelper.pullPainter(style);
                    // A batch is added once per style, so a line info with two styles lists the
                    // batch twice.
                    this.drawnBatches.add(batch);
                    NTNvProjectionCamera camera = MapRenderer.camera;
                    // Holding the batch lock keeps releaseSegments from destroying the segments
                    // while they render.
                    synchronized (batch) {
                        boolean z = batch.locationSegments.isEmpty();
                        // hasMulti is true, so this renders only while locationSegments is
                        // non-empty, that is, until releaseSegments has cleared it.
                        if (z != hasMulti) {
                            batch.multiSegment.render(rs, camera, pullPainter);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onUnload() {
        this.painterHelper.onUnload();
    }

}

/*
 * Runs as the function that FenvoViaLayer.drawContent passes to submitTask, with the target,
 * layer, map context and graphic context captured at that point. invoke reads the layer's group
 * lists and painters directly, so it sees their values at the time it runs. Parking groups are
 * stroked before fenvoVia groups, while renderList lists fenvoVia groups first.
 */
package app.fenvovia;

import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import kotlin.Unit;

import render.gl.BlendFactor;
import render.gl.GraphicContext;
import render.gl.RenderTarget2;

import kotlin.jvm.functions.Function0;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * Offscreen pass for FenvoViaLayer. It clears the target, rebuilds the layer's renderList and
 * draws every group.
 */
public final class FenvoViaRenderTask extends Lambda implements Function0 {

    public FenvoViaRenderTask(RenderTarget2 target, FenvoViaLayer layer, MapContext mapContext, GraphicContext graphicContext) {

        // Arity 0 for Kotlin's Lambda base class, matching Function0.
        super(0);
        this.target = target;
        this.layer = layer;
        this.mapContext = mapContext;
        this.graphicContext = graphicContext;

    }

    public final MapContext mapContext;

    public final RenderTarget2 target;

    public final GraphicContext graphicContext;

    public final FenvoViaLayer layer;

    @Override
    public final Object invoke() {
        BlendFactor oneMinusSrcAlpha = BlendFactor.ONE_MINUS_SRC_ALPHA;
        BlendFactor srcAlpha = BlendFactor.SRC_ALPHA;
        RenderTarget2 target = this.target;
        // Transparent white, so only stroked pixels show once the texture is laid over the map.
        target.setClearColor(FenvoViaLayer.clearColor);
        target.clear();

        this.graphicContext.flush();
        // Standard alpha blending, source alpha over one minus source alpha, for the strokes
        // below.
        this.graphicContext.setRange(srcAlpha, oneMinusSrcAlpha);

        // renderList order is fenvoVia groups, then parking groups, which is the order hitTest
        // tries them in; a fenvoVia group wins where both lie under a tap.
        this.layer.renderList.clear();
        LinkedList renderList = this.layer.renderList;
        List stopGroups = this.layer.fenvoViaSegments;
        Intrinsics.checkExpressionValueIsNotNull(stopGroups, "fenvoViaMultiSegmentList");
        renderList.addAll(stopGroups);

        LinkedList renderList2 = this.layer.renderList;
        List parkingGroups = this.layer.parkingSegments;
        Intrinsics.checkExpressionValueIsNotNull(parkingGroups, "parkingMultiSegmentList");
        renderList2.addAll(parkingGroups);

        // Each group is stroked with the selected painter first and the regular one second, so the
        // regular stroke is blended over it; a null painter skips its pass.
        Iterator iterator = this.layer.parkingSegments.iterator();
        while (iterator.hasNext()) {
            FenvoViaSegmentGroup element = (FenvoViaSegmentGroup) iterator.next();
            INTNvGLStrokePainter selectedPainter = this.layer.parkingSelectedStrokePainter;
            if (selectedPainter != null) {
                GraphicContext graphicContext = this.graphicContext;
                NTNvProjectionCamera camera = ((MapRenderer)this.mapContext).camera;
                Intrinsics.checkExpressionValueIsNotNull(camera, "env.camera");
                element.render(graphicContext, camera, selectedPainter);
            }
            INTNvGLStrokePainter painter = this.layer.parkingStrokePainter;
            if (painter != null) {
                GraphicContext graphicContext = this.graphicContext;
                NTNvProjectionCamera camera = ((MapRenderer)this.mapContext).camera;
                Intrinsics.checkExpressionValueIsNotNull(camera, "env.camera");
                element.render(graphicContext, camera, painter);
            }
        }
        // FenvoVia groups are stroked after all parking groups, so they end up on top where lines
        // overlap.
        Iterator iterator2 = this.layer.fenvoViaSegments.iterator();

        while(iterator2.hasNext()) {
            FenvoViaSegmentGroup element = (FenvoViaSegmentGroup)iterator2.next();
            INTNvGLStrokePainter selectedPainter = this.layer.fenvoViaSelectedStrokePainter;
            if (selectedPainter != null) {
                GraphicContext graphicContext = this.graphicContext;
                NTNvProjectionCamera camera = ((MapRenderer)this.mapContext).camera;
                Intrinsics.checkExpressionValueIsNotNull(camera, "env.camera");
                element.render(graphicContext, camera, selectedPainter);
            }

            INTNvGLStrokePainter painter = this.layer.fenvoViaStrokePainter;
            if (painter != null) {
                GraphicContext graphicContext = this.graphicContext;
                NTNvProjectionCamera camera = ((MapRenderer)this.mapContext).camera;
                Intrinsics.checkExpressionValueIsNotNull(camera, "env.camera");
                element.render(graphicContext, camera, painter);
            }
        }
        GraphicContext graphicContext = this.graphicContext;
        graphicContext.setRange(srcAlpha, oneMinusSrcAlpha);
        // Function0 requires a return value; Unit stands for none.
        return Unit.INSTANCE;
    }
}

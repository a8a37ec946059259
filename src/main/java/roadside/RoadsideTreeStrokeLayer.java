/*
 * Map layer that strokes roadside tree segments: each frame it asks the StrokeStyle for a fresh
 * painter, renders every segment with it through the MapRenderer's camera, and destroys the
 * painter with that frame's graphic context. Nothing is drawn while the provider is null or the
 * segment list is empty. The painter lives in its field only during a frame, so onDestroy and
 * onUnload act on it only if they arrive mid-frame; otherwise the field is null and they do
 * nothing.
 */
package roadside;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import com.sysazo.components.map3.render.manager.roadsidetree.type.NTRoadsideTreeMultiSegment;
import com.sysazo.components.map3.render.ndk.gl.INTNvGLStrokePainter;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import map.stroke.StrokeStyle;

import render.gl.GraphicContext;

public final class RoadsideTreeStrokeLayer extends BaseLayer {

    public final ArrayList<NTRoadsideTreeMultiSegment> segments = new ArrayList<>();
    /**
     * Must be set before drawing; while it is null every frame returns early.
     */
    public StrokeStyle strokePainterProvider;
    public INTNvGLStrokePainter strokePainter;

    public RoadsideTreeStrokeLayer(@NonNull MapContext mapContext) {
        super(mapContext);
    }

    @Override
    public void prepare(@NonNull GraphicContext gl) {
    }

    @Override
    public synchronized void drawContent(@Nullable GraphicContext gl, @Nullable MapContext env) {
        if (gl == null || env == null) return;
        renderSegments(gl, env);
    }

    /**
     * Not synchronized itself; drawContent calls it under the layer's lock.
     */
    public void renderSegments(@NonNull GraphicContext gl, @NonNull MapContext env) {
        StrokeStyle painterProvider = strokePainterProvider;
        if (painterProvider == null || segments.isEmpty()) return;
        // env must be a MapRenderer, since its camera is read through a cast.
        NTNvProjectionCamera camera = ((MapRenderer) env).camera;
        // The painter is kept in a field as well, so that onDestroy and onUnload can reach it
        // until it is destroyed at the end of the frame.
        strokePainter = painterProvider.createPainter();
        Set<NTRoadsideTreeMultiSegment> drawBuffer = new LinkedHashSet<>();
        for(NTRoadsideTreeMultiSegment segment : segments) {
            segment.render(gl, camera, strokePainter);
            drawBuffer.add(segment);
        }
        if (strokePainter != null) strokePainter.destroy(gl);
        // Clearing the field keeps onDestroy and onUnload from touching a painter already
        // destroyed.
        strokePainter = null;
    }

    @Override
    public boolean handleTap(@NonNull RenderLayer pickedRenderLayer) {
        // Returns false, so taps are never consumed by this layer.
        return false;
    }

    @Override
    public void onDestroy() {
        if(strokePainter!=null){
            // No graphic context exists here, so destroy receives null.
            strokePainter.destroy(null);
        }
    }

    @Override
    public void onUnload() {
        if(strokePainter!=null){
            strokePainter.onUnload();
        }
    }
}

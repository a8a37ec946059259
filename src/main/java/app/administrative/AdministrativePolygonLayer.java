/*
 * Draws administrative-area polygons through a native renderer that reads the fill and line
 * buffers handed to it at construction, and can cover part of the screen with a colored mask quad.
 * One ReentrantLock guards the buffers, caches and recycle lists. clearFillLayer and
 * clearLineLayer empty a buffer and move its cached renderables to a pending list, and drawContent
 * or clearAll later releases those renderables under the same lock. onUnload and onDestroy both go
 * through clearAll, and onDestroy then tears down the renderer and both buffers.
 */
package app.administrative;

import app.common.RenderLayer;

import app.map.layer2.BaseLayer;

import com.sysazo.components.map3.render.manager.administrativepolygon.NTAdministrativeLineStyle;
import com.sysazo.components.map3.render.ndk.gl.administrative.NTNvGLAdministrativePolygonRenderer;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.locks.ReentrantLock;

import app.map3.ColorRgba;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import app.map5.MapContext;
import app.map5.MapRenderer;

import render.gl.BlendFactor;
import render.gl.GlGraphicContext;
import render.gl.GraphicContext;
import render.gl.MapDataSource;
import render.gl.PolygonRenderable;
import render.gl.QuadRenderer;

public final class AdministrativePolygonLayer extends BaseLayer {

    /**
     * When true, drawContent turns off depth writes after drawing, and it also draws the mask quad
     * if maskColor is set.
     */
    public boolean maskEnabled;

    public ColorRgba maskColor;

    /**
     * Native renderer that the constructor feeds from the native sources of fillBuffer and
     * lineBuffer.
     */
    public final NTNvGLAdministrativePolygonRenderer renderArea = new NTNvGLAdministrativePolygonRenderer();

    public final MapDataSource fillBuffer = new MapDataSource();
    /**
     * Values are treated as PolygonRenderable when cleared; clearFillLayer moves them all to
     * pendingFillRecycle.
     */
    public final LinkedHashMap fillCache = new LinkedHashMap<>();
    /**
     * Renderables taken out of fillCache but not yet released; drawContent and clearAll empty it.
     */
    public final ArrayList pendingFillRecycle = new ArrayList<>();
    public final MapDataSource lineBuffer = new MapDataSource();
    public final LinkedHashMap lineCache = new LinkedHashMap<>();
    public final ArrayList pendingLineRecycle = new ArrayList<>();
    public final QuadRenderer quadRenderer = new QuadRenderer();
    /**
     * Guards the buffers, caches and recycle lists across drawContent and the clear methods.
     */
    public final ReentrantLock lock = new ReentrantLock();

    public AdministrativePolygonLayer(MapContext env) {
        super(env);
        // Wires the renderer to both buffers' native sources once; drawContent later checks their
        // renderable counts.
        this.renderArea.setDataSource(fillBuffer.nativeSource, lineBuffer.nativeSource);
    }

    @Override
    public final void drawContent(GraphicContext context, MapContext env) {
        // A null context or env draws nothing, and pending renderables then stay queued until a
        // later draw or clearAll.
        if (context == null || env == null) {
            return;
        }
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            // Cleared fill and line renderables are released here, under the lock, rather than in
            // clearFillLayer and clearLineLayer.
            for (PolygonRenderable renderable : (ArrayList<PolygonRenderable>) this.pendingFillRecycle) {
                renderable.releaseResources();
            }
            this.pendingFillRecycle.clear();
            for (PolygonRenderable renderable : (ArrayList<PolygonRenderable>) this.pendingLineRecycle) {
                renderable.releaseResources();
            }
            this.pendingLineRecycle.clear();
            // Recycling still runs on an empty frame; only drawing is skipped when neither buffer
            // holds a renderable.
            if (this.fillBuffer.nativeSource.getRenderableCount() < 1 && this.lineBuffer.nativeSource.getRenderableCount() < 1) {
                return;
            }
            BlendFactor srcFactor = BlendFactor.SRC_ALPHA;
            BlendFactor dstFactor = BlendFactor.ONE_MINUS_SRC_ALPHA;
            // context must be a GlGraphicContext and env a MapRenderer, or these casts throw
            // ClassCastException.
            GlGraphicContext glContext = (GlGraphicContext) context;
            glContext.setRange(srcFactor, dstFactor);
            NativeGL3Context nativeContext = ((GlGraphicContext) context).nativeContext;
            NTNvProjectionCamera camera = ((MapRenderer) env).camera;
            // Polygons are drawn before the mask code switches this same camera to an orthographic
            // projection, so they use the camera's map projection.
            this.renderArea.draw(nativeContext, camera);
            if (this.maskEnabled) {
                if (this.maskColor != null) {
                    NTNvProjectionCamera maskCamera = ((MapRenderer) env).camera;
                    maskCamera.setProjectionOrtho2D();
                    float bottom = maskCamera.getSkyRect().bottom;
                    float clientWidth = maskCamera.getClientWidth();
                    float clientHeight = maskCamera.getClientHeight();
                    // Covers the area from the bottom of the sky rect down to the client height.
                    this.quadRenderer.drawQuadWithStencil(context, maskCamera, null, 0.0F, bottom, clientWidth, clientHeight, this.maskColor, true);
                }
                // Depth writes are turned off whenever masking is on, even when maskColor is null
                // and no quad was drawn.
                glContext.setDepthMask(false, false);
            }
            // Leaves the blend at ONE, ONE_MINUS_SRC_ALPHA for later drawing.
            glContext.setRange(BlendFactor.ONE, dstFactor);
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onUnload() {
        clearAll();
    }

    @Override
    public final void onDestroy() {
        clearAll();
        // clearAll runs first, so cached renderables are released before the renderer and buffers
        // are destroyed.
        this.renderArea.destroy();
        this.fillBuffer.destroy();
        this.lineBuffer.destroy();
    }

    @Override
    public final void prepare(GraphicContext context) {
    }

    // Key made of the style's color and width.
    public final String getLineStyleKey(NTAdministrativeLineStyle style) {
        // The width is appended using Java string conversion with no separator, so the key changes
        // when either the color's hex text or the width's string form changes.
        return style.getColor().toHexString() + style.getWidth();
    }

    /**
     * Cached line renderables are moved to pendingLineRecycle instead of being released here;
     * drawContent, or clearAll on unload and destroy, releases them under the lock.
     */
    public final void clearLineLayer() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            this.lineBuffer.clear();
            ArrayList pendingLineRecycle = this.pendingLineRecycle;
            LinkedHashMap lineCache = this.lineCache;
            pendingLineRecycle.addAll(lineCache.values());
            lineCache.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Shared by onUnload and onDestroy. The recycle lists are released and emptied after both
     * layers have moved their cache entries into them.
     */
    public final void clearAll() {
        // Each clear takes and drops the lock on its own, and the release loop below takes it
        // again, so a draw can run between these steps and release the lists first.
        clearFillLayer();
        clearLineLayer();
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            for (PolygonRenderable renderable : (ArrayList<PolygonRenderable>) this.pendingFillRecycle) {
                renderable.releaseResources();
            }
            this.pendingFillRecycle.clear();
            for (PolygonRenderable renderable : (ArrayList<PolygonRenderable>) this.pendingLineRecycle) {
                renderable.releaseResources();
            }
            this.pendingLineRecycle.clear();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Does for fills what clearLineLayer does for lines: the buffer is emptied now, and its
     * renderables are released later under the lock.
     */
    public final void clearFillLayer() {
        ReentrantLock lock = this.lock;
        lock.lock();
        try {
            this.fillBuffer.clear();
            ArrayList pendingFillRecycle = this.pendingFillRecycle;
            LinkedHashMap fillCache = this.fillCache;
            pendingFillRecycle.addAll(fillCache.values());
            fillCache.clear();
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final boolean handleTap(RenderLayer kind) {
        // The layer never consumes a tap.
        return false;
    }
}

/*
 * Zero-argument Kotlin task that clears its target to white with zero alpha, flushes the canvas
 * and draws the layer's blurTrees with the given camera. This is how the stage point renderables
 * reach the scene offscreen target.
 */
package app.cherryblossom;

import app.map3.ColorRgba;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import kotlin.Unit;

import render.gl.GraphicContext;
import render.gl.RenderTarget2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class RenderLayerAction extends Lambda implements Function0 {
    public final CherryBlossomBlurLayer layer;
    public final RenderTarget2 renderer;
    public final GraphicContext canvas;
    public final NTNvProjectionCamera camera;

    public RenderLayerAction(CherryBlossomBlurLayer layer, RenderTarget2 renderer, GraphicContext canvas, NTNvProjectionCamera camera) {
        super(0);
        this.layer = layer;
        this.renderer = renderer;
        this.canvas = canvas;
        this.camera = camera;
    }

    @Override
    public final Object invoke() {
        this.renderer.setClearColor(new ColorRgba(1.0F, 1.0F, 1.0F, 0.0F));
        this.renderer.clear();
        this.canvas.flush();
        // blurTrees draws whatever drawContent registered in blurDraws for this frame.
        this.layer.blurTrees.draw(this.canvas, this.camera);
        return Unit.INSTANCE;
    }
}

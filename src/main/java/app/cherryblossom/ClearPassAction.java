/*
 * Zero-argument Kotlin task that runs the horizontal blur pass. It clears the target router to
 * white with zero alpha, then draws the source texture through the blur material with horizontal
 * on.
 */
package app.cherryblossom;

import app.map3.ColorRgba;

import kotlin.Unit;

import render.gl.BlurMaterial;
import render.gl.GraphicContext;
import render.gl.RenderTarget2;
import render.gl.Texture;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ClearPassAction extends Lambda implements Function0 {
    public final RenderTarget2 router;
    public final BlurMaterial encoder;
    public final Texture framebuffer;
    public final GraphicContext surface;

    public ClearPassAction(RenderTarget2 router, BlurMaterial encoder, Texture framebuffer, GraphicContext surface) {
        super(0);
        this.router = router;
        this.encoder = encoder;
        this.framebuffer = framebuffer;
        this.surface = surface;
    }

    @Override
    public final Object invoke() {
        // Clearing first keeps the previous frame's blurred image out of this pass.
        this.router.setClearColor(new ColorRgba(1.0F, 1.0F, 1.0F, 0.0F));
        this.router.clear();
        BlurMaterial encoder = this.encoder;
        encoder.setTexture(this.framebuffer);
        encoder.setHorizontal(true);
        encoder.draw(this.surface);
        return Unit.INSTANCE;
    }
}

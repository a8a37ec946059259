/*
 * No-argument action that clears the framebuffer, flushes the graphics context, then draws the
 * blur material with the given texture in horizontal mode, returning Unit.
 */
package app.illumination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import render.gl.BlurMaterial;
import render.gl.GraphicContext;
import render.gl.RenderTarget2;
import render.gl.Texture;

public final class MapLoadAction extends Lambda implements Function0 {

    public final RenderTarget2 loader;
    public final GraphicContext surface;
    public final Texture overlayStyle;
    public final BlurMaterial overlay;

    public MapLoadAction(RenderTarget2 framebuffer, GraphicContext gl, BlurMaterial blurMaterial, Texture replacementStyle) {
        super(0);
        loader = framebuffer;
        surface = gl;
        overlay = blurMaterial;
        overlayStyle = replacementStyle;
    }

    @Override
    public final Object invoke() {
        // Clearing and flushing before the draw keeps the previous contents out of the blurred
        // output.
        loader.clear();
        surface.flush();

        overlay.setTexture(overlayStyle);
        overlay.setHorizontal(true);
        overlay.draw(surface);
        return Unit.INSTANCE;
    }
}

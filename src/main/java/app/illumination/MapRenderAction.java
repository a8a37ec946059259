/*
 * No-argument action that clears the framebuffer to transparent black, flushes the context, then
 * draws the sky at factor 1.0 and the overlay's polygon cache over it, returning Unit.
 */
package app.illumination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import render.gl.GraphicContext;
import render.gl.RenderTarget2;

import app.map3.ColorRgba;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

public final class MapRenderAction extends Lambda implements Function0 {

    public final RenderTarget2 loader;
    public final GraphicContext surface;
    public final NTNvProjectionCamera camera;
    public final IlluminationOverlay renderer;

    public MapRenderAction(IlluminationOverlay plugin, RenderTarget2 framebuffer, GraphicContext gl, NTNvProjectionCamera mapCamera) {
        super(0);
        renderer = plugin;
        loader = framebuffer;
        surface = gl;
        camera = mapCamera;
    }

    @Override
    public final Object invoke() {
        // Zero alpha leaves every pixel not drawn below transparent when composited.
        loader.setClearColor(new ColorRgba(0.0f, 0.0f, 0.0f, 0.0f));
        loader.clear();
        surface.flush();

        // The sky is drawn first, so polygons appear on top of it.
        renderer.drawSky(surface, camera, 1.0f);
        renderer.polygonCache.draw(surface, camera);
        return Unit.INSTANCE;
    }
}

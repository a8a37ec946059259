/*
 * Render target that can be disposed and exposes its TextureSurface frame buffer.
 */
package render.gl;

public interface RenderTarget extends RenderTarget2 {

    void dispose();

    TextureSurface getFrameBuffer();
}

/*
 * Exposes a texture together with its width and height.
 */
package render.gl;

public interface TextureSurface {
    Texture getTexture();

    int getHeight();

    int getWidth();
}

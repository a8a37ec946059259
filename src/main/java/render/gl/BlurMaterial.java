/*
 * Render surface whose blur direction can be set to horizontal or not.
 */
package render.gl;

public interface BlurMaterial extends RenderSurface {
    void setHorizontal(boolean horizontal);
}

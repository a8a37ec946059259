/*
 * Marker for polygon renderables; adds nothing to Renderable.
 */
package render.gl;

public interface PolygonMaterialRenderable extends Renderable {
}

/*
 * Line renderable that can be selected, shown or hidden, and exposes its geometry.
 */
package render.gl;

public interface LineRenderable2 extends Renderable {

    void setSelected(boolean selected);

    void setVisible(boolean visible);

    LineGeometry2 getGeometry();
}

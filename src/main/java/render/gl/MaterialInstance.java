/*
 * Common contract for materials. It covers the native handle, disposal, mesh and matrix setup,
 * line and zoom parameters, and drawing with a graphic context.
 */
package render.gl;

import app.geometry.Matrix4;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIMaterialInstance;

public interface MaterialInstance {
    NativeIMaterialInstance getNative();

    void dispose();

    void setDecimalZoomLevel(float zoomLevel);

    void setMesh(Mesh mesh);

    void setMatrix(
            GraphicContext graphicContext,
            Matrix4 modelMatrix,
            Matrix4 viewMatrix,
            Matrix4 projectionMatrix);

    void setLineWidth(float width);

    void setLineLeftShift(float shift);

    void draw(GraphicContext graphicContext);

    /**
     * Does nothing by default, so materials without stencil control need not override it.
     */
    default void setStencilTestEnable(boolean enabled) {
    }
}

/*
 * Draws the lines of one data source with a native line renderer and a projection camera.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;
import com.sysazo.components.map3.render.ndk.mapengine.NativeLineRenderer;

public final class LineRenderer {
    public final NativeLineRenderer nativeRenderer = new NativeLineRenderer();

    public final boolean draw(GraphicContext graphicContext, NTNvProjectionCamera camera) {
        NativeLineRenderer nativeLineRenderer = this.nativeRenderer;
        // The context is cast to GlGraphicContext to reach its native context, so any other
        // GraphicContext throws ClassCastException. The native draw result is returned unchanged.
        return nativeLineRenderer.draw(((GlGraphicContext) graphicContext).nativeContext, camera);
    }

    public final void setDataSource(DataSource dataSource) {
        // Only the native handle is passed; the Java-side maps of the data source are not
        // involved.
        this.nativeRenderer.setDataSource(dataSource.getNative());
    }
}

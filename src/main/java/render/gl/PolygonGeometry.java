/*
 * Holds a native polygon geometry supplied by the caller, returns it from getNative, and frees it
 * in destroy.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIPolygonGeometry;

public final class PolygonGeometry implements PolygonGeometry2 {

    public final NativeIPolygonGeometry nativeGeometry;

    @Override
    public final NativeIPolygonGeometry getNative() {
        return this.nativeGeometry;
    }

    @Override
    public final void destroy() {
        this.nativeGeometry.destroy();
    }

    public PolygonGeometry(NativeIPolygonGeometry iPolygonGeometry) {
        this.nativeGeometry = iPolygonGeometry;
    }
}

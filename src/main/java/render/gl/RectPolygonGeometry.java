/*
 * Polygon geometry built natively, through the GL3 rect polygon builder, from two geographic
 * locations. destroy() frees that native geometry.
 */
package render.gl;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.mapengine.NativeGL3RectPolygonGeometryBuilder;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIPolygonGeometry;
import com.sysazo.components.map3.render.ndk.mapengine.NativeRectPolygonGeometry;

public final class RectPolygonGeometry implements PolygonGeometry2 {


    public final NativeRectPolygonGeometry nativeGeometry;


    @Override
    public NativeIPolygonGeometry getNative() {
        return this.nativeGeometry;
    }

    @Override
    public void destroy() {
        this.nativeGeometry.destroy();
    }

    public RectPolygonGeometry(NTGeoLocation location, NTGeoLocation otherLocation) {
        // The builder runs only here, so the locations cannot be changed later; a different area
        // needs a new instance.
        this.nativeGeometry = NativeGL3RectPolygonGeometryBuilder.Companion.builder(location, otherLocation).build();
    }
}

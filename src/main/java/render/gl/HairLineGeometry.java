/*
 * Thin wrapper that gives a NativeHairLineGeometry the LineGeometry2 interface. After destroy
 * frees the native geometry, getNative still returns the same, now destroyed, object.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeHairLineGeometry;
import com.sysazo.components.map3.render.ndk.mapengine.NativeILineGeometry;

public final class HairLineGeometry implements LineGeometry2 {
    public final NativeHairLineGeometry nativeGeometry;

    public HairLineGeometry(NativeHairLineGeometry nativeGeometry) {
        this.nativeGeometry = nativeGeometry;
    }

    @Override
    public void destroy() {
        this.nativeGeometry.destroy();
    }

    @Override
    public NativeILineGeometry getNative() {
        return this.nativeGeometry;
    }
}

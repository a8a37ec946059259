/*
 * Destroyable polygon geometry that exposes its native counterpart.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIPolygonGeometry;

public interface PolygonGeometry2 extends Destroyable {

    NativeIPolygonGeometry getNative();
}

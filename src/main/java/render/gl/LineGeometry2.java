/*
 * Line geometry that can be destroyed and exposes its native counterpart.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeILineGeometry;

public interface LineGeometry2 extends Destroyable {

    NativeILineGeometry getNative();
}

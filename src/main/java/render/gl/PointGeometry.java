/*
 * Builds a native point geometry by adding the given locations to a native builder in list order,
 * and frees it through destroy. PointCollidable and PointRenderable read nativeGeometry and
 * destroy this object when they are destroyed themselves.
 */
package render.gl;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.mapengine.NativePointGeometry;
import com.sysazo.components.map3.render.ndk.mapengine.NativePointGeometryBuilder;

import java.util.Iterator;
import java.util.List;

public final class PointGeometry implements Destroyable {

    public final NativePointGeometry nativeGeometry;

    public PointGeometry(List<? extends NTGeoLocation> points) {
        NativePointGeometryBuilder builder = NativePointGeometryBuilder.Companion.builder();
        Iterator<? extends NTGeoLocation> it = points.iterator();
        while (it.hasNext()) {
            builder.addLocation(it.next());
        }
        // build runs once, after every location is added; an empty list builds with no locations
        // added.
        this.nativeGeometry = builder.build();
    }

    @Override
    public final void destroy() {
        this.nativeGeometry.destroy();
    }
}

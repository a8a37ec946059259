/*
 * Owns a native geometry collider, created with the holder, and points it at the native side of a
 * given data source. A null source is rejected.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeGeometryCollider;

import kotlin.jvm.internal.Intrinsics;

public final class ColliderHolder {

    public final NativeGeometryCollider collider = new NativeGeometryCollider();

    public final void setDataSource(DataSource dataSource) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.collider.setDataSource(dataSource.getNative());
    }
}

/*
 * A polygon renderable that owns its geometry and a native polygon renderable built from that
 * geometry and a material. Releasing or destroying it destroys both the geometry and the native
 * renderable. The material instance is not disposed here.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIRenderable;
import com.sysazo.components.map3.render.ndk.mapengine.NativePolygonRenderable;

public final class PolygonRenderable implements PolygonMaterialRenderable {

    public MaterialInstance materialInstance;

    public final PolygonGeometry2 geometry;

    public final NativePolygonRenderable nativePolygon;

    @Override
    public void clearMaterialInstance() {
        this.nativePolygon.clearMaterialInstance();
        // the field keeps its current material instance
        this.materialInstance = this.materialInstance;
    }

    @Override
    public void releaseResources() {
        // Destroys the geometry before the native renderable that was built from it.
        this.geometry.destroy();
        this.nativePolygon.destroy();
    }

    @Override
    public void destroy() {
        this.releaseResources();
    }

    @Override
    public MaterialInstance getMaterialInstance() {
        return materialInstance;
    }

    @Override
    public NativeIRenderable getNative() {
        return this.nativePolygon;
    }

    public PolygonRenderable(PolygonGeometry2 geometry, MaterialInstance materialInstance) {
        this.geometry = geometry;
        // geometry and materialInstance must be non-null, because their native handles are read
        // here. The last argument is passed as 0.
        this.nativePolygon = new NativePolygonRenderable(geometry.getNative(), materialInstance.getNative(), 0L);
        this.materialInstance = materialInstance;
    }
}

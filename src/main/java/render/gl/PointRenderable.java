/*
 * Pairs a PointGeometry with a material inside a native point renderable at a given priority. The
 * renderable owns the geometry: releaseResources, which destroy also calls, frees the geometry and
 * then the native renderable.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIRenderable;
import com.sysazo.components.map3.render.ndk.mapengine.NativePointRenderable;

public final class PointRenderable implements Renderable {

    public final Destroyable geometry;
    public final NativePointRenderable nativeRenderable;
    public MaterialInstance materialInstance;

    public PointRenderable(Destroyable pointGeometry, MaterialInstance material, int priority) {
        this.geometry = pointGeometry;
        // pointGeometry must be a PointGeometry and material must be non-null; otherwise
        // construction fails before the material field is set.
        this.nativeRenderable = new NativePointRenderable(((PointGeometry) pointGeometry).nativeGeometry, material.getNative(), priority);
        this.materialInstance = material;
    }

    @Override
    public final MaterialInstance getMaterialInstance() {
        return this.materialInstance;
    }

    @Override
    public final NativeIRenderable getNative() {
        return this.nativeRenderable;
    }

    @Override
    public final void clearMaterialInstance() {
        // Only the native side is cleared; getMaterialInstance still returns the material stored
        // here.
        this.nativeRenderable.clearMaterialInstance();
    }

    @Override
    public final void releaseResources() {
        this.geometry.destroy();
        this.nativeRenderable.destroy();
    }

    @Override
    public final void destroy() {
        releaseResources();
    }
}

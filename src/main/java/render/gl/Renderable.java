/*
 * Drawable object with a material, a native handle, and release or destroy of its resources.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIRenderable;

public interface Renderable {

    MaterialInstance getMaterialInstance();

    void clearMaterialInstance();

    void releaseResources();

    NativeIRenderable getNative();

    void destroy();
}

/*
 * Pairs a line geometry and a material instance in a native line renderable with a draw priority.
 * setVisible and setSelected map onto the native arrow and cap flags. destroy and releaseResources
 * both free only the native renderable, leaving the geometry and the material untouched.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeIRenderable;
import com.sysazo.components.map3.render.ndk.mapengine.NativeLineRenderable;

public final class LineRenderable implements LineRenderable2 {
    public final LineGeometry2 geometry;
    public final NativeLineRenderable nativeRenderable;
    public MaterialInstance materialInstance;

    public LineRenderable(LineGeometry2 geometry, MaterialInstance materialInstance, long priority) {
        this.geometry = geometry;
        // Built from the native handles, so the geometry and material must be usable here; a null
        // material throws at this line.
        this.nativeRenderable = new NativeLineRenderable(geometry.getNative(), materialInstance.getNative(), priority);
        this.materialInstance = materialInstance;
    }

    @Override
    public void releaseResources() {
        this.nativeRenderable.destroy();
    }

    @Override
    public void setVisible(boolean visible) {
        // Toggles the native arrow, not the visibility of the whole line.
        this.nativeRenderable.useArrow(visible);
    }

    @Override
    public void setSelected(boolean selected) {
        // Selection maps to the native cap flag.
        this.nativeRenderable.useCap(selected);
    }

    @Override
    public void clearMaterialInstance() {
        // The native side is cleared first, then the Java reference, so getMaterialInstance
        // returns null afterwards.
        this.nativeRenderable.clearMaterialInstance();
        this.materialInstance = null;
    }

    @Override
    public LineGeometry2 getGeometry() {
        return this.geometry;
    }

    @Override
    public MaterialInstance getMaterialInstance() {
        return this.materialInstance;
    }

    @Override
    public void destroy() {
        // Same effect as calling releaseResources directly.
        releaseResources();
    }

    @Override
    public NativeIRenderable getNative() {
        return this.nativeRenderable;
    }
}

/*
 * Keeps Java renderables and collidables in name-keyed maps, mirrored in a native data source, so
 * a collision can be routed back to its Java object. Adds, clear, destroy and collision dispatch
 * synchronize on this object; removeRenderable and hasRenderable do not. hasRenderable asks the
 * native side, not the Java map.
 */
package render.gl;

import com.sysazo.components.map3.render.ndk.mapengine.NativeDataSource;
import com.sysazo.components.map3.render.ndk.mapengine.NativeIDataSource;

import java.util.HashMap;

public final class MapDataSource implements DataSource {
    public final HashMap<String, Collidable> collidables;
    public final NativeDataSource nativeSource = new NativeDataSource();
    public final HashMap<String, Renderable> renderables = new HashMap<>();

    public MapDataSource() {
        HashMap<String, Collidable> hMap = new HashMap<>();
        this.collidables = hMap;
    }

    @Override
    public synchronized void dispatchCollision(Annotation2 annotation) {
        // Collisions are matched by the annotation's text, which must equal the name the
        // collidable was added under. The cast means any annotation that is not a TextAnnotation
        // throws.
        Collidable it = this.collidables.get(((TextAnnotation) annotation).text);
        if (it != null) {
            it.onCollision(annotation);
        }
    }

    @Override
    public synchronized void addRenderable(String name, Renderable renderable) {
        // The Java map is updated before the native one. Adding under an existing name replaces
        // the Java entry.
        this.renderables.put(name, renderable);
        this.nativeSource.addRenderable(name, renderable.getNative());
    }

    @Override
    public synchronized void addCollidable(String name, Collidable collidable) {
        this.collidables.put(name, collidable);
        this.nativeSource.addCollidable(name, collidable.getNative());
    }

    @Override
    public synchronized void clear() {
        // Empties both Java maps and the native source; the removed objects are not destroyed
        // here.
        this.renderables.clear();
        this.collidables.clear();
        this.nativeSource.clear();
    }

    /**
     * Removes renderables only; collidables go only through clear or destroy.
     */
    public void removeRenderable(String name) {
        this.renderables.remove(name);
        this.nativeSource.removeRenderable(name);
    }

    @Override
    public synchronized void destroy() {
        // Registrations are cleared before the native source itself is destroyed.
        clear();
        this.nativeSource.destroy();
    }

    @Override
    public boolean hasRenderable(String name) {
        return this.nativeSource.hasRenderable(name);
    }

    @Override
    public NativeIDataSource getNative() {
        return this.nativeSource;
    }
}

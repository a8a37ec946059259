package indoor;

import com.sysazo.components.map3.options.access.loader.INTMapIndoorLoader;
import com.sysazo.components.map3.render.ndk.loader.NTNvHeapMeshLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Feeds the indoor meshes of the visible area from the access's indoor loader into one heap mesh
 * loader, which the indoor layers' renderers draw from. A mesh already held is not requested
 * again; each mesh that arrives asks for a redraw.
 */
public final class IndoorLoader {

    /** Meshes held before the oldest are dropped; grows to the number of visible meshes. */
    private static final int INITIAL_CAPACITY = 16;

    /**
     * Told when a requested mesh has arrived.
     */
    public interface Callback {
        void onMeshLoaded();
    }

    public final NTNvHeapMeshLoader indoorLoader;

    /** May be null when the map access offers no indoor data; nothing is requested then. */
    public final INTMapIndoorLoader loader;

    public final Callback callback;

    public IndoorLoader(INTMapIndoorLoader loader, Callback callback) {
        this.loader = loader;
        this.callback = callback;
        this.indoorLoader = new NTNvHeapMeshLoader(INITIAL_CAPACITY);
    }

    public final synchronized void requestMeshes(String[] meshNames) {
        if (loader == null || meshNames == null || meshNames.length == 0) {
            return;
        }
        indoorLoader.jumpUpCapacity(meshNames.length);
        List<String> missing = new ArrayList<>();
        for (String meshName : meshNames) {
            if (!indoorLoader.hasCache(meshName)) {
                missing.add(meshName);
            }
        }
        if (missing.isEmpty()) {
            return;
        }
        loader.postIndoor(missing, new INTMapIndoorLoader.NTMapIndoorRequestListener() {
            @Override
            public void onLoadVFormat(String meshName, byte[] data) {
                synchronized (IndoorLoader.this) {
                    indoorLoader.push(meshName, data);
                }
                callback.onMeshLoaded();
            }
        });
    }
}

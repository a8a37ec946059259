/*
 * Computes mesh-code arrays for a camera in either the Tokyo or WGS84 datum and caches them per
 * datum and mesh scale. resetCamera stores a new base camera and empties every cache, and
 * getMeshArray then serves cached arrays or computes missing ones through fetchMeshArray. Each
 * computation copies the base camera into a scratch camera, re-projects its location and scale,
 * and runs a camera-to-array function on it. The base camera must be set through resetCamera
 * before lookups give meaningful results.
 */
package app.common;

import com.sysazo.components.common.location.NTDatum;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.ndk.NTNvDatumUtil;
import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import app.map3.DatumHolder;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.LinkedHashMap;
import java.util.Map;

public final class MeshCache {

    /**
     * Camera given to resetCamera; fetchMeshArray only reads it, so every request starts from the
     * same view.
     */
    public final NTNvProjectionCamera baseCamera;
    public final DatumHolder datumSettings;
    /**
     * Scratch camera overwritten on each fetch, so concurrent fetches would interfere.
     */
    public final NTNvProjectionCamera workCamera;

    /**
     * Keyed by mesh scale as Integer; values are the computed String arrays.
     */
    public final LinkedHashMap tokyoMeshCache;
    public final LinkedHashMap wgs84MeshCache;
    public final LinkedHashMap tokyoRectCache;
    public final LinkedHashMap wgs84RectCache;

    public MeshCache(DatumHolder datumSetting) {
        datumSettings = datumSetting;
        baseCamera = new NTNvProjectionCamera();
        workCamera = new NTNvProjectionCamera();
        tokyoMeshCache = new LinkedHashMap();
        wgs84MeshCache = new LinkedHashMap();
        tokyoRectCache = new LinkedHashMap();
        wgs84RectCache = new LinkedHashMap();
    }

    /**
     * Copies the base camera, converts its location from the holder's datum to the requested one,
     * adjusts the mesh scale if needed, runs meshCalculator and stores the result under meshScale
     * in the given cache.
     */
    public final String[] fetchMeshArray(NTDatum datum, int meshScale, Map<Integer, String[]> meshCache,
            Function1<? super NTNvProjectionCamera, String[]> meshCalculator) {
        NTGeoLocation location;
        workCamera.set(baseCamera);

        // Re-project the base camera position into the requested datum before computing meshes
        location = NTNvDatumUtil.convert(workCamera.getLocation(), this.datumSettings.datum, datum, false);
        workCamera.setLocation(location);
        // Changing the scale keeps the current tile zoom level and only swaps the mesh scale.
        if (workCamera.getMeshScale() != meshScale) {
            NTNvProjectionCamera camera = workCamera;
            camera.setScaleInfoByTileZoomLevel(camera.getTileZoomLevel(), meshScale);
        }

        String[] result = meshCalculator.invoke(workCamera);
        meshCache.put(Integer.valueOf(meshScale), result);
        return result;
    }

    /**
     * Cached arrays depend on the camera, so all four caches are cleared when it changes.
     */
    public final void resetCamera(NTNvProjectionCamera camera) {
        baseCamera.set(camera);
        tokyoMeshCache.clear();
        wgs84MeshCache.clear();
        tokyoRectCache.clear();
        wgs84RectCache.clear();
    }

    /**
     * Example: the first getMeshArray(WGS84, 3) misses, computes and stores under key 3; later
     * calls return that same array until resetCamera.
     */
    public final String[] getMeshArray(NTDatum datum, int meshScale) {
        Map meshCache;
        switch (datum) {
            case TOKYO:
                meshCache = tokyoMeshCache;
                break;
            case WGS84:
                meshCache = wgs84MeshCache;
                break;
            default:
                // Any datum other than TOKYO or WGS84 throws.
                throw new NoWhenBranchMatchedException();
        }

        String[] result = (String[]) meshCache.get(Integer.valueOf(meshScale));

        // A stored null counts as a miss and is recomputed.
        if (result != null) {
            return result;
        }
        return fetchMeshArray(datum, meshScale, meshCache, CameraMeshArrayFunction.instance);
    }

    /**
     * Function that returns the camera's calcMeshArray result.
     */
    public static final class CameraMeshArrayFunction extends Lambda implements Function1 {
        public static final CameraMeshArrayFunction instance = new CameraMeshArrayFunction();

        public CameraMeshArrayFunction() {
            super(1);
        }

        public final Object invoke(Object param) {
            NTNvProjectionCamera c = (NTNvProjectionCamera) param;
            String[] result = c.calcMeshArray();
            return result;
        }
    }
}

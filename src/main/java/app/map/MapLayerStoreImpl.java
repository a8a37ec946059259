/*
 * Keeps the chosen base and overlay map layer for each search result group in two enum-keyed maps
 * of soft references. The constructor fills every group up front: base with NORMAL, overlay with a
 * reference to null. Reads unwrap the reference, with base falling back to NORMAL and overlay to
 * null. Writes replace the group's reference.
 */
package app.map;

import com.sysazo.local.sysazo.domainmodel.map.MapBaseLayerType;
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.SoftReference;
import java.util.EnumMap;

import app.maplayer.MapSearchResultType;

public final class MapLayerStoreImpl implements MapLayerStore {

    public final EnumMap<MapSearchResultType, SoftReference<MapBaseLayerType>> baseLayers;
    public final EnumMap<MapSearchResultType, SoftReference<MapOverlayLayerType>> overlayLayers;

    public MapLayerStoreImpl() {
        EnumMap<MapSearchResultType, SoftReference<MapBaseLayerType>> baseMap = new EnumMap<>(MapSearchResultType.class);
        for (MapSearchResultType group : MapSearchResultType.values()) {
            baseMap.put(group, new SoftReference<>(MapBaseLayerType.NORMAL));
        }
        baseLayers = baseMap;
        EnumMap<MapSearchResultType, SoftReference<MapOverlayLayerType>> overlayMap = new EnumMap<>(MapSearchResultType.class);
        for (MapSearchResultType group : MapSearchResultType.values()) {
            // A reference to null means the group has no overlay until setOverlayLayer is called.
            overlayMap.put(group, new SoftReference<>(null));
        }
        overlayLayers = overlayMap;
    }

    @Override
    public final void setBaseLayer(MapSearchResultType group, MapBaseLayerType mapBaseLayerType) {
        Intrinsics.checkNotNullParameter(group, "group");
        Intrinsics.checkNotNullParameter(mapBaseLayerType, "mapBaseLayerType");
        baseLayers.put(group, new SoftReference<>(mapBaseLayerType));
    }

    @Override
    public final MapOverlayLayerType getOverlayLayer(MapSearchResultType group) {
        // EnumMap.get with a null group returns null, so this also returns null instead of
        // throwing.
        final SoftReference<MapOverlayLayerType> ref = overlayLayers.get(group);
        return ref != null ? ref.get() : null;
    }

    @Override
    public final MapBaseLayerType getBaseLayer(MapSearchResultType group) {
        final SoftReference<MapBaseLayerType> ref = baseLayers.get(group);
        final MapBaseLayerType layer = ref != null ? ref.get() : null;
        // Falls back to NORMAL when the referent is null, matching the constructor default.
        return layer != null ? layer : MapBaseLayerType.NORMAL;
    }

    @Override
    public final void setOverlayLayer(MapSearchResultType group, MapOverlayLayerType mapOverlayLayerType) {
        // There are no null checks here: a null layer clears the group's overlay, and a null group
        // makes EnumMap.put throw NullPointerException.
        overlayLayers.put(group, new SoftReference<>(mapOverlayLayerType));
    }
}

/*
 * An immutable set of flags that controls how the map display is initialised. It is built from
 * explicit arguments plus a bitmask that chooses a default value field by field. Equality and
 * hashing cover all ten fields, so two options with the same flags compare equal and hash alike.
 * toString lists each field by name.
 */
package app.map.control;


import app.maplayer.MapSearchResultType;

/**
 * 地図表示を初期化するオプション
 */
public final class MapInitOption {
    /**
     * No constructor argument feeds this field. It is true only when bit 0x1 of defaultMask is
     * set, so the no-argument constructor makes it true.
     */
    public final boolean resetCenterOffset;

    /**
     * マーカーのクリア
     */
    public final boolean clearAllMarker;

    /**
     * 経路などの図形のクリア
     */
    public final boolean clearAllRouteFigure;

    /**
     * Also set only by the mask: bit 0x8 gives true, otherwise false.
     */
    public final boolean shouldActiveSpotAnnotation;

    /**
     * 地図レイヤ設定のストア
     */
    public final MapSearchResultType mapLayerStoreGroup;

    public final boolean isMapLayerFragment;

    /**
     * 現在地アイコンを表示するか
     */
    public final boolean shouldShowUserLocationMarker;

    /**
     * スポットアノテーションを強制的に非表示にするか
     */
    public final boolean forceHideSpotAnnotation;

    public final boolean forceHideBuilding3d;

    /**
     * アプリ内で作成したパレットを使用するかどうか
     */
    public final boolean useCustomPalette;

    /**
     * Each bit of defaultMask stands for one field in declaration order, from 0x1 for
     * resetCenterOffset to 0x200 for useCustomPalette. A set bit replaces the argument with that
     * field's default. A clear bit keeps the argument, except for the three flags that take no
     * argument, which then become false.
     */
    public MapInitOption(boolean clearAllMarker, boolean clearAllRouteFigure, MapSearchResultType mapLayerStoreGroup,
                         boolean isMapLayerFragment, boolean forceHideSpotAnnotation, boolean forceHideBuilding3d,
                         boolean useCustomPalette, int defaultMask) {
        // defaultMask のビットが立っている項目は既定値を使う
        this.resetCenterOffset = (defaultMask & 1) != 0;
        this.clearAllMarker = (defaultMask & 2) != 0 ? true : clearAllMarker;
        this.clearAllRouteFigure = (defaultMask & 4) != 0 ? true : clearAllRouteFigure;
        this.shouldActiveSpotAnnotation = (defaultMask & 8) != 0;
        // The store group can be null either through the mask or through the argument, so code
        // that reads this field must allow null.
        this.mapLayerStoreGroup = (defaultMask & 0x10) != 0 ? null : mapLayerStoreGroup;
        this.isMapLayerFragment = (defaultMask & 0x20) != 0 ? false : isMapLayerFragment;
        // shouldShowUserLocationMarker likewise takes no argument and is true only when bit 0x40
        // is set.
        this.shouldShowUserLocationMarker = (defaultMask & 0x40) != 0;
        this.forceHideSpotAnnotation = (defaultMask & 0x80) != 0 ? false : forceHideSpotAnnotation;
        this.forceHideBuilding3d = (defaultMask & 0x100) != 0 ? false : forceHideBuilding3d;
        this.useCustomPalette = (defaultMask & 0x200) != 0 ? false : useCustomPalette;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("MapInitOption(resetCenterOffset=").append(resetCenterOffset).append(", clearAllMarker=").append(clearAllMarker).append(", clearAllRouteFigure=");
        builder.append(clearAllRouteFigure).append(", shouldActiveSpotAnnotation=").append(shouldActiveSpotAnnotation).append(", mapLayerStoreGroup=");
        builder.append(mapLayerStoreGroup);
        builder.append(", isMapLayerFragment=");
        builder.append(isMapLayerFragment);
        builder.append(", shouldShowUserLocationMarker=");
        builder.append(shouldShowUserLocationMarker).append(", forceHideSpotAnnotation=").append(forceHideSpotAnnotation).append(", forceHideBuilding3d=");
        return builder.append(forceHideBuilding3d).append(", useCustomPalette=").append(useCustomPalette).append(")")
                .toString();
    }

    /**
     * 1023 is 0x3FF, which sets all ten bits, so every field takes its default. resetCenterOffset,
     * clearAllMarker, clearAllRouteFigure, shouldActiveSpotAnnotation and
     * shouldShowUserLocationMarker are true, the store group is null, and the other four flags are
     * false.
     */
    public MapInitOption() {
        this(false, false,
                null, false, false, false, false, 1023);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MapInitOption)) {
            return false;
        }
        MapInitOption other = (MapInitOption) o;
        return resetCenterOffset == other.resetCenterOffset
                && clearAllMarker == other.clearAllMarker
                && clearAllRouteFigure == other.clearAllRouteFigure
                && shouldActiveSpotAnnotation == other.shouldActiveSpotAnnotation
                && mapLayerStoreGroup == other.mapLayerStoreGroup
                && isMapLayerFragment == other.isMapLayerFragment
                && shouldShowUserLocationMarker == other.shouldShowUserLocationMarker
                && forceHideSpotAnnotation == other.forceHideSpotAnnotation
                && forceHideBuilding3d == other.forceHideBuilding3d
                && useCustomPalette == other.useCustomPalette;
    }

    @Override
    public final int hashCode() {
        // Folds each field into a running value that is multiplied by 31 after each step, with
        // booleans counting as 1 or 0. For example, an option whose only true flag is
        // useCustomPalette, with a null group, hashes to 1.
        int result = (resetCenterOffset ? 1 : 0) * 31;
        result = (result + (clearAllMarker ? 1 : 0)) * 31;
        result = (result + (clearAllRouteFigure ? 1 : 0)) * 31;
        result = (result + (shouldActiveSpotAnnotation ? 1 : 0)) * 31;
        result = (result + (mapLayerStoreGroup == null ? 0 : mapLayerStoreGroup.hashCode())) * 31;
        result = (result + (isMapLayerFragment ? 1 : 0)) * 31;
        result = (result + (shouldShowUserLocationMarker ? 1 : 0)) * 31;
        result = (result + (forceHideSpotAnnotation ? 1 : 0)) * 31;
        result = (result + (forceHideBuilding3d ? 1 : 0)) * 31;
        return result + (useCustomPalette ? 1 : 0);
    }
}

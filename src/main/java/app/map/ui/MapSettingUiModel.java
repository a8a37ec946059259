/*
 * Immutable snapshot of the map display settings: six on/off flags and the map text size.
 * copy$default builds a changed copy from a bit mask, and equals and hashCode compare every field,
 * so two snapshots with the same values are interchangeable. The text size must be non-null; the
 * flags have no constraints.
 */
package app.map.ui;

import com.sysazo.local.sysazo.ntdomainmodel.map.MapTextSize;

import kotlin.jvm.internal.Intrinsics;

public final class MapSettingUiModel {

    public final boolean enableSpotAnnotation;

    public final boolean enableCursor;

    public final boolean enableBuilding3d;

    public final boolean enableBuildingShade;

    public final boolean enableSkyView;

    public final boolean enableHouseMapLayer;
    public final MapTextSize mapTextSize;



    public MapSettingUiModel(final boolean enableSpotAnnotation, final boolean enableCursor, final boolean enableBuilding3d, final boolean enableBuildingShade, final boolean enableSkyView, final boolean enableHouseMapLayer, final MapTextSize mapTextSize) {
        super();
        Intrinsics.checkNotNullParameter(mapTextSize, "mapTextSize");
        this.enableSpotAnnotation = enableSpotAnnotation;
        this.enableCursor = enableCursor;
        this.enableBuilding3d = enableBuilding3d;
        this.enableBuildingShade = enableBuildingShade;
        this.enableSkyView = enableSkyView;
        this.enableHouseMapLayer = enableHouseMapLayer;
        this.mapTextSize = mapTextSize;
    }

    // A set bit in mask keeps the source's value; the flags without a parameter fall back to false.
    public static MapSettingUiModel copy$default(MapSettingUiModel source, boolean enableBuilding3d, boolean enableBuildingShade, MapTextSize mapTextSize, int mask) {
        // Bits by field: 1 spot annotation, 2 cursor, 4 3D buildings, 8 building shade, 0x10 sky
        // view, 0x20 house layer, 0x40 text size. Example: mask 0x77 sets every bit except 8, so
        // the copy keeps all source values and takes only enableBuildingShade from the argument.
        boolean spotAnnotation = (mask & 1) != 0 ? source.enableSpotAnnotation : false;
        boolean cursor = (mask & 2) != 0 ? source.enableCursor : false;
        boolean building3d = (mask & 4) != 0 ? source.enableBuilding3d : enableBuilding3d;
        boolean buildingShade = (mask & 8) != 0 ? source.enableBuildingShade : enableBuildingShade;
        boolean skyView = (mask & 0x10) != 0 ? source.enableSkyView : false;
        // With mask 0, spot annotation, cursor, sky view and house layer all become false, while
        // 3D buildings, shade and text size come from the arguments.
        boolean houseMapLayer = (mask & 0x20) != 0 ? source.enableHouseMapLayer : false;
        // A null mapTextSize argument with bit 0x40 clear makes the constructor below throw.
        MapTextSize textSize = (mask & 0x40) != 0 ? source.mapTextSize : mapTextSize;
        return new MapSettingUiModel(spotAnnotation, cursor, building3d, buildingShade, skyView, houseMapLayer, textSize);
    }

    @Override
    public final String toString() {
        boolean enableSpotAnnotation = this.enableSpotAnnotation;
        boolean enableCursor = this.enableCursor;
        boolean enableBuilding3d = this.enableBuilding3d;
        boolean enableBuildingShade = this.enableBuildingShade;
        boolean enableSkyView = this.enableSkyView;
        boolean enableHouseMapLayer = this.enableHouseMapLayer;
        MapTextSize mapTextSize = this.mapTextSize;
        StringBuilder sb = new StringBuilder();
        sb.append("MapSettingUiModel(enableSpotAnnotation=");
        sb.append(enableSpotAnnotation);
        sb.append(", enableCursor=");
        sb.append(enableCursor);
        sb.append(", enableBuilding3d=");
        sb.append(enableBuilding3d);
        sb.append(", enableBuildingShade=");
        sb.append(enableBuildingShade);
        sb.append(", enableSkyView=");
        sb.append(enableSkyView);
        sb.append(", enableHouseMapLayer=");
        sb.append(enableHouseMapLayer);
        sb.append(", mapTextSize=");
        sb.append(mapTextSize);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        int spotAnnotation = this.enableSpotAnnotation ? 1 : 0;
        int cursor = this.enableCursor ? 1 : 0;
        int building3d = this.enableBuilding3d ? 1 : 0;
        int buildingShade = this.enableBuildingShade ? 1 : 0;
        int skyView = this.enableSkyView ? 1 : 0;
        int houseMapLayer = this.enableHouseMapLayer ? 1 : 0;

        // Each flag counts as 1 or 0 in a chain that multiplies by 31, with the text size hash
        // added last; with every flag false, the result is just the text size's hash code.
        return ((((((spotAnnotation * 31 + cursor) * 31 + building3d) * 31 + buildingShade) * 31 + skyView) * 31 + houseMapLayer) * 31 + this.mapTextSize.hashCode());
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof MapSettingUiModel)) {
            return false;
        } else {
            MapSettingUiModel that = (MapSettingUiModel)other;
            // Compares the flags in declaration order and returns at the first difference.
            if(this.enableSpotAnnotation != that.enableSpotAnnotation) {
                return false;
            } else if(this.enableCursor != that.enableCursor) {
                return false;
            } else if(this.enableBuilding3d != that.enableBuilding3d) {
                return false;
            } else if(this.enableBuildingShade != that.enableBuildingShade) {
                return false;
            } else if(this.enableSkyView != that.enableSkyView) {
                return false;
            } else if(this.enableHouseMapLayer != that.enableHouseMapLayer) {
                return false;
            } else {
                // The text size is compared by reference.
                return this.mapTextSize == that.mapTextSize;
            }
        }
    }
}

/*
 * An immutable record of which map controls and overlays are shown, with one boolean per part. A
 * mask constructor builds it from a few arguments plus defaultMask, and the full constructor sets
 * all ten fields directly. copy derives a variant that changes only the two route walk gradient
 * flags. equals and hashCode both use every field.
 */
package app.map.control;


public final class MapPartsVisibility {

    /**
     * FAB
     */
    public final boolean fab;

    /**
     * 地図設定変更、レイヤ変更ボタン
     */
    public final boolean mapSettingAndLayerButton;

    /**
     * 現在地ボタン
     */
    public final boolean currentLocation;

    /**
     * 経路の街歩きグラデーション凡例
     */
    public final boolean routeWalkGradientLegend;

    /**
     * 経路の街歩きグラデーションスイッチ
     */
    public final boolean routeWalkGradientSwitch;

    /**
     * 経路のルートクリップボタン
     */
    public final boolean solmeZaButton;

    /**
     * 移動記録ボタン
     */
    public final boolean moveRecordButton;

    /**
     * 家型レイヤーの誘導
     */
    public final boolean houseLayerInduction;

    /**
     * 家型レイヤースイッチ
     */
    public final boolean houseLayerSwitch;

    /**
     * fab用スペース表示
     */
    public final boolean rightBottomFabSpace;

    /**
     * Bits follow field order, from 0x1 for fab to 0x200 for rightBottomFabSpace. For fab,
     * solmeZaButton, moveRecordButton, houseLayerInduction and rightBottomFabSpace, a set bit
     * forces false and a clear bit keeps the argument. mapSettingAndLayerButton, currentLocation
     * and houseLayerSwitch take no argument and equal bits 0x2, 0x4 and 0x100. The two gradient
     * fields are false whatever the mask.
     */
    public MapPartsVisibility(boolean fab, boolean solmeZaButton, boolean moveRecordButton,
                              boolean houseLayerInduction, boolean rightBottomFabSpace, int defaultMask) {
        // defaultMask のビットが立っている項目は既定値を使う
        this((defaultMask & 1) != 0 ? false : fab, (defaultMask & 2) != 0, (defaultMask & 4) != 0, false, false,
                (defaultMask & 0x20) != 0 ? false : solmeZaButton,
                (defaultMask & 0x40) != 0 ? false : moveRecordButton,
                (defaultMask & 0x80) != 0 ? false : houseLayerInduction, (defaultMask & 0x100) != 0,
                (defaultMask & 0x200) != 0 ? false : rightBottomFabSpace);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append("MapPartsVisibility(fab=").append(fab).append(", mapSettingAndLayerButton=").append(mapSettingAndLayerButton).append(", currentLocation=");
        builder.append(currentLocation).append(", routeWalkGradientLegend=").append(routeWalkGradientLegend).append(", routeWalkGradientSwitch=");
        builder.append(routeWalkGradientSwitch).append(", solmeZaButton=").append(solmeZaButton).append(", moveRecordButton=");
        builder.append(moveRecordButton).append(", houseLayerInduction=").append(houseLayerInduction).append(", houseLayerSwitch=");
        return builder.append(houseLayerSwitch).append(", rightBottomFabSpace=").append(rightBottomFabSpace)
                .append(")").toString();
    }

    /**
     * Assigns every field exactly as given, with no defaults applied. Both copy and the mask
     * constructor end up here.
     */
    public MapPartsVisibility(boolean fab,
                              boolean mapSettingAndLayerButton, boolean currentLocation, boolean routeWalkGradientLegend,
                              boolean routeWalkGradientSwitch, boolean solmeZaButton, boolean moveRecordButton, boolean houseLayerInduction,
                              boolean houseLayerSwitch, boolean rightBottomFabSpace) {
        this.fab = fab;
        this.mapSettingAndLayerButton = mapSettingAndLayerButton;
        this.currentLocation = currentLocation;
        this.routeWalkGradientLegend = routeWalkGradientLegend;
        this.routeWalkGradientSwitch = routeWalkGradientSwitch;
        this.solmeZaButton = solmeZaButton;
        this.moveRecordButton = moveRecordButton;
        this.houseLayerInduction = houseLayerInduction;
        this.houseLayerSwitch = houseLayerSwitch;
        this.rightBottomFabSpace = rightBottomFabSpace;
    }

    /**
     * With mask 1023 every bit is set, so only mapSettingAndLayerButton, currentLocation and
     * houseLayerSwitch are true and the other seven parts are hidden.
     */
    public MapPartsVisibility() {
        this(false, false, false, false, false, 1023);
    }

    /**
     * Keeps every other field of visibility and replaces only the legend and switch flags. The
     * mask constructor always leaves those two false, so showing them needs this method or the
     * full constructor. A null visibility throws on the first field read.
     */
    public static MapPartsVisibility copy(MapPartsVisibility visibility, boolean routeWalkGradientLegend,
                                          boolean routeWalkGradientSwitch) {
        return new MapPartsVisibility(visibility.fab, visibility.mapSettingAndLayerButton, visibility.currentLocation,
                routeWalkGradientLegend, routeWalkGradientSwitch, visibility.solmeZaButton,
                visibility.moveRecordButton, visibility.houseLayerInduction, visibility.houseLayerSwitch,
                visibility.rightBottomFabSpace);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MapPartsVisibility)) {
            return false;
        }
        MapPartsVisibility other = (MapPartsVisibility) o;
        // Two instances are equal only when all ten flags match, whichever constructor built them.
        return fab == other.fab
                && mapSettingAndLayerButton == other.mapSettingAndLayerButton
                && currentLocation == other.currentLocation
                && routeWalkGradientLegend == other.routeWalkGradientLegend
                && routeWalkGradientSwitch == other.routeWalkGradientSwitch
                && solmeZaButton == other.solmeZaButton
                && moveRecordButton == other.moveRecordButton
                && houseLayerInduction == other.houseLayerInduction
                && houseLayerSwitch == other.houseLayerSwitch
                && rightBottomFabSpace == other.rightBottomFabSpace;
    }

    @Override
    public final int hashCode() {
        // Combines the ten flags in declaration order, multiplying by 31 after each. For example,
        // only rightBottomFabSpace true gives 1, and only houseLayerSwitch true gives 31.
        int result = (fab ? 1 : 0) * 31;
        result = (result + (mapSettingAndLayerButton ? 1 : 0)) * 31;
        result = (result + (currentLocation ? 1 : 0)) * 31;
        result = (result + (routeWalkGradientLegend ? 1 : 0)) * 31;
        result = (result + (routeWalkGradientSwitch ? 1 : 0)) * 31;
        result = (result + (solmeZaButton ? 1 : 0)) * 31;
        result = (result + (moveRecordButton ? 1 : 0)) * 31;
        result = (result + (houseLayerInduction ? 1 : 0)) * 31;
        result = (result + (houseLayerSwitch ? 1 : 0)) * 31;
        return result + (rightBottomFabSpace ? 1 : 0);
    }
}

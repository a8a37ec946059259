package app.route2;

/**
 * 車種
 */
public enum VehicleClass {
    /** 普通車 */
    NORMAL,
    /** 軽自動車 */
    LIGHT,
    /** カスタムカー */
    CUSTOM_CAR;
}

/*
 * Map view kinds numbered 0 to 5 in declaration order, so each code equals the constant's ordinal.
 */
package app.map.constant;

/**
 * マップビュー種別
 * 
 */
public enum MapViewType {
    /** ノーマル */
    NORMAL(0),

    /** 交差点-普通 */
    INTERSECTION_ORDINARY(1),

    /** 交差点-高速 */
    INTERSECTION_EXPRESS(2),

    /** インドアマップ表示 */
    INDOOR_MAP(3),

    /** 交通情報表示モード **/
    TRAFFIC_INFO(4),
    /** 経路カスタマイズ表示モード **/
    ROUTE_CUSTOMIZE(5);

    public int code;
    private MapViewType(int code) {
        this.code = code;
    }
}

package app.map.constant;

/**
 * ルートレイヤーの表示位置を設定する
 */
public enum RouteLayerPosition {
    /** 他のオーバーレイ機能よりも前面に表示 */
    OVER_ROUTE_LAYER,
    /** 他のオーバーレイ機能よりも背面に表示 */
    UNDER_ROUTE_LAYER
}

package app.map.constant;

/**
 * 経路上の近似配置モード。
 */
public enum RoutePositionMode {
    /** デフォルト */
    DEFAULT,
    /** 経路沿い */
    ALONG_ROUTE,
    /** オフルート */
    OFF_ROUTE
}

package app.map.constant;

/**
 * 交通流渋滞状態種別。
 */
public enum TrafficCongestionLevel {
    /** 不明 */
    UNKNOWN,
    /** 順調 */
    FINE,
    /** 混雑 */
    JAM,
    /** 渋滞 */
    CONGESTION,
    /** 大渋滞 */
    SUPER_CONGESTION;
}

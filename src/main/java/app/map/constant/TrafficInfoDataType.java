package app.map.constant;

/**
 * 交通情報のプローブ変換モード
 */
public enum TrafficInfoDataType {
    /** VICS情報を利用する */
    VICS,
    /** プローブ交通情報を利用する */
    PROBE,
    /** すべての交通情報を利用する（VICS＋プローブ） */
    ALL,
    /** 交通情報を利用しない */
    NONE
}

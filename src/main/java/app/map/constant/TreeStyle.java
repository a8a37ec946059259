package app.map.constant;

/**
 * 木のスタイル
 */
public enum TreeStyle {
    /** 通常時 */
    NORMAL,
    /** 通常 枯れ */
    NORMAL_WITHERING,
    /** 植え込み */
    PLANT_NORMAL,
    /** 植え込み 枯れ */
    PLANT_NORMAL_WITHERING,

    /** 桜 */
    CHERRY_BLOSSOM,
    /** 紅葉 赤 */
    AUTUMN_RED,
    /** 紅葉 黄 */
    AUTUMN_YELLOW,
    /** 枝垂れ桜 */
    CHERRY_BLOSSOM_WEEPING,
    /** 枝垂れ 紅葉 赤 */
    AUTUMN_RED_WEEPING,
    /** 枝垂れ 紅葉 黄 */
    AUTUMN_YELLOW_WEEPING,
}

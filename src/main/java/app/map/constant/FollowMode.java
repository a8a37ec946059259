package app.map.constant;

/**
 * 追従モード定義。
 */
public enum FollowMode {
    /** 追従しない */
    NONE,
    /** 通常追従 */
    FOLLOW,
    /** ヘディングアップ追従 */
    FOLLOW_HEADINGUP,
    /** ノースアップ追従 */
    FOLLOW_NORTHING;
}

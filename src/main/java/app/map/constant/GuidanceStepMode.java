package app.map.constant;

/**
 * 一括／段階的の指定。
 */
public enum GuidanceStepMode {
    /** 一括 */
    ALL_CLEAR,
    /** 全更新 */
    ALL_REFRESH,
    /** 段階的 */
    STEP_BY_STEP;
}
